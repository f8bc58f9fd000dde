/*
 * Wraps an activity's layout in a sliding frame that can show a picture of the previous screen
 * behind it. setContentView sets the fixed slide_layout, inflates the caller's layout into its
 * content_view frame, and gives the SlidingLayout a shadow, slide mode 0 and a SlidingCallback.
 * Preview bytes passed in the launching Intent under SlidingKeys.PREVIEW_IMAGE are decoded and
 * shown at 85% scale; if they are missing, empty or undecodable, sliding is disabled.
 */
package com.brabelio.lib.wedget.slideingactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brabelio.library.R;

public class SlidingActivity extends FragmentActivity {
    private boolean contentPadded = false;
    private int index = -1;
    //设置contentview的java方法
    @Override
    @SuppressLint("NewApi")
    public void setContentView(int layoutResId) {
        // The passed layout is never set directly; it is inflated below as a child of content_view
        // inside the wrapper.
        super.setContentView(R.layout.slide_layout);
        DisplayMetrics dm =this.getResources().getDisplayMetrics();
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // Half the width freed by the 0.85 scale, e.g. a 1080 px screen gives 1080 * 0.15 / 2 = 81
        // px.
        previewMargin = dm.widthPixels*(1 - 0.85f)/2; //设置预览图片的偏移量
        previewView = findViewById(R.id.iv_preview);
        FrameLayout content = (FrameLayout) findViewById(R.id.content_view);
        int contentTopMargin = 0;
        contentPadded = true;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);

        // Because contentPadded was just set to true, this yields 0 and the 48 dp branch (e.g.
        // density 3 gives 144 px) does not run.
        int paddingTop = contentPadded ? 0 : (int) (48 * dm.density + 0.5f);
        layoutParams.setMargins(0, paddingTop, 0, contentTopMargin);
        content.addView(inflater.inflate(layoutResId, null), layoutParams);

        SlidingLayout slideLayout = (SlidingLayout) findViewById(R.id.slide_layout);
        slideLayout.setShadowResource(R.drawable.sliding_back_shadow); //设置阴影
        slideLayout.setSlideMode(0);
        slideLayout.setSlidingListener(new SlidingCallback(this));//滑动监听

        //获取传入的预览图片byte[]，并进行预览显示
        byte[] previewBytes = getIntent().getByteArrayExtra(SlidingKeys.PREVIEW_IMAGE);
        if (previewBytes != null && previewBytes.length > 0) {
            try {
                previewBitmap = BitmapFactory.decodeByteArray(previewBytes, 0, previewBytes.length);
                if(previewBitmap!=null){
                    ImageView preview = (ImageView) previewView;
                    preview.setImageBitmap(previewBitmap);
                    // Before Honeycomb, View has no setScaleX, so NineOldAndroids' ViewHelper
                    // applies the same 0.85 scale.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        previewView.setScaleX(0.85f);
                        previewView.setScaleY(0.85f);
                    } else {
                        com.nineoldandroids.view.ViewHelper.setScaleX(previewView,
                                0.85f);
                        com.nineoldandroids.view.ViewHelper.setScaleY(previewView,
                                0.85f);
                    }
                }else{
                    // decodeByteArray returned null, so there is no picture to slide over.
                    slideLayout.setSlidingEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // After display, the ImageView holds the bitmap, and the field is cleared whenever
                // decoding produced an unrecycled bitmap.
                if (previewBitmap != null && !previewBitmap.isRecycled()) {
                    previewBitmap = null;
                }
            }
        }else{
            slideLayout.setSlidingEnabled(false);
        }

    }

    View previewView;
    float previewMargin;
    Bitmap previewBitmap;

}
