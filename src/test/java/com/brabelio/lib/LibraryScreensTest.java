/*
 * Robolectric tests for shared library screens: the loading dialog's title and cycling dots, the
 * settings row that opens the about screen, edge-drag dismissal of the about screen with and
 * without a preview image, and an image view's loading, its loading bar and its click reporting.
 * Each test builds its own activity. Time moves only when the main looper is drained through idle,
 * so timed effects appear exactly at the waited milliseconds.
 */
package com.brabelio.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelio.lib.dialog.LoadingDialog;
import com.brabelio.lib.ui.activity.system.AboutUsActivity;
import com.brabelio.lib.ui.activity.system.SettingActivity;
import com.brabelio.lib.wedget.slideingactivity.SlidingKeys;
import com.brabelio.lib.wedget.viewimage.loader.ViewImageBase;
import com.brabelio.lightexam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    /**
     * Runs main-looper tasks that fall due within millis of fake time; idle(0) runs only what is
     * already due, so delayed steps happen only when the caller advances time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void loadingDialogShowsItsTitleAndGrowingDots() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setTitle("正在提交");
        dialog.show();
        TextView dots = (TextView) dialog.findViewById(R.id.tv_point);
        assertEquals("正在提交", ((TextView) dialog.findViewById(R.id.tv)).getText().toString());
        // The dots advance one step per 300 ms and wrap after three: 0 ms gives ".", 300 gives
        // "..", 600 gives "..." and 900 is back to ".".
        idle(0);
        assertEquals(".", dots.getText().toString());
        idle(300);
        assertEquals("..", dots.getText().toString());
        idle(300);
        assertEquals("...", dots.getText().toString());
        idle(300);
        assertEquals(".", dots.getText().toString());
    }

    /**
     * Supplies empty onLogout and onExit so that the activity can be built and launched here
     * without either action doing anything.
     */
    public static class CallerSettings extends SettingActivity {
        public void onLogout() {
        }

        public void onExit() {
        }
    }

    @Test
    public void settingActivityRowsUseTheSettingListener() {
        CallerSettings settings = Robolectric.buildActivity(CallerSettings.class).setup().get();
        settings.findViewById(R.id.setting_about).performClick();
        // Robolectric records started activities but does not launch them, so the check reads the
        // target class of the next started intent.
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** An AboutUsActivity, with a preview image behind it or none, dragged from the left edge to x. */
    private static AboutUsActivity drag(boolean preview, float x) {
        // With a preview, an 8x8 PNG is passed under SlidingKeys.PREVIEW_IMAGE as the image shown
        // behind the sliding screen.
        Intent intent = new Intent();
        if (preview) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            intent.putExtra(SlidingKeys.PREVIEW_IMAGE, png.toByteArray());
        }
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        // Lets layout and posted setup run so that the slide view has its width before any touch
        // arrives.
        idle(0);
        View slide = activity.findViewById(R.id.slide_layout);
        long now = SystemClock.uptimeMillis();
        // The gesture starts at x=2, at the left edge, and moves straight right along y=100.
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 100, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 100, 0));
        View previewView = activity.findViewById(R.id.iv_preview);
        if (preview) {
            // The expected preview offset is -margin with no travel and rises linearly to 0 when
            // the drag spans the slide's full width; for example, travel of half the width gives
            // -margin/2.
            float margin = activity.getResources().getDisplayMetrics().widthPixels * 0.14999998f / 2;
            assertEquals(-margin * (1 - (x - 2) / slide.getWidth()), previewView.getTranslationX(), 0.01);
        }
        slide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 100, 0));
        return activity;
    }

    @Test
    public void dragFromTheLeftEdgeSlidesOffOnlyWithAPreview() {
        // This activity is only created, not set up, just to read the display width on which the
        // drag fractions are based.
        int width = Robolectric.buildActivity(Activity.class).get().getResources().getDisplayMetrics().widthPixels;
        assertTrue(drag(true, width * 0.8f).isFinishing());
        // A drag to 30% of the width does not finish the screen and the content returns to offset
        // 0, while 80% finishes it; without a preview even 80% leaves the screen open.
        AboutUsActivity shortDrag = drag(true, width * 0.3f);
        assertFalse(shortDrag.isFinishing());
        assertEquals(0, shortDrag.findViewById(R.id.content_view).getTranslationX(), 0);
        assertFalse(drag(false, width * 0.8f).isFinishing());
    }

    /**
     * A minimal ViewImageBase: a frame holding the image view and a plain view with id
     * loading_bar, which the assertions expect to be visible while loading and gone afterward.
     */
    static class Image extends ViewImageBase {
        final FrameLayout frame;
        final ImageView image;

        Image(Activity activity) {
            super(activity);
            frame = new FrameLayout(activity);
            image = new ImageView(activity);
            View bar = new View(activity);
            bar.setId(R.id.loading_bar);
            frame.addView(image);
            frame.addView(bar);
        }

        @Override
        public View createView() {
            // setupView runs before loadInto, so the frame and its loading bar are set up before
            // the load begins.
            setupView(frame);
            loadInto(image);
            return frame;
        }
    }

    @Test
    public void viewImageLoadsReportsAndForwardsClicks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Image image = new Image(activity);
        image.setImageUrl("drawable://" + R.drawable.icon_1);
        final Object[] reported = new Object[3];
        image.setLoadCallback((success, view) -> reported[0] = success);
        image.setPreviewListener(view -> reported[1] = view);
        View view = image.createView();
        View bar = view.findViewById(R.id.loading_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Polls for up to 100 rounds of 50 ms, about 5 seconds, draining the main looper each
        // round so that a posted callback can run; the loop ends early once a result arrives.
        for (int i = 0; i < 100 && reported[0] == null; i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertEquals(true, reported[0]);
        assertTrue(image.isLoaded());
        assertEquals(View.GONE, bar.getVisibility());
        view.performClick();
        assertSame(image, reported[1]);

        // a URL after another kind of source is refused
        java.lang.reflect.Field resId = ViewImageBase.class.getDeclaredField("imageResId");
        // Writing the field reflectively gives the image a resource-id source without calling any
        // setter; setAccessible allows the write whatever the field's declared access.
        resId.setAccessible(true);
        resId.set(image, R.drawable.icon_1);
        try {
            image.setImageUrl("x");
            // This line is reached only if setImageUrl returns normally; the IllegalStateException
            // handler does not catch AssertionError, so the test fails.
            throw new AssertionError("no exception");
        } catch (IllegalStateException expected) {
        }
    }
}
