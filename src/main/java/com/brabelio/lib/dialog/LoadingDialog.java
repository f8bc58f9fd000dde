/*
 * A progress dialog that spins an icon and cycles a row of dots beside a title while it is
 * showing. show starts the spin and the first dot tick through LoadingHandler, which keeps ticking
 * only while the dialog reports that it is showing; dismiss cancels the spin.
 */
package com.brabelio.lib.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelio.library.R;

public class LoadingDialog extends Dialog {

	private boolean cancelable = true;

	private ImageView iconView;
	private TextView titleView;
	private RotateAnimation rotateAnimation;
	TextView pointView;
	Handler handler = new LoadingHandler(this);

	public LoadingDialog(Context context) {
		super(context, R.style.Dialog_bocop);
		initViews();
		setCancelable(true);
		setCanceledOnTouchOutside(false);
	}

	private void initViews() {

		setContentView(View.inflate(getContext(), R.layout.activity_custom_loding_dialog_layout, null));
		iconView = (ImageView) findViewById(R.id.iv_route);
		titleView = (TextView) findViewById(R.id.tv);
		pointView = (TextView) findViewById(R.id.tv_point);
		initAnimation();
		getWindow().setWindowAnimations(R.anim.alpha_in);

	}

	private void initAnimation() {
		// Turns from 360 to 0 degrees about the icon's centre, so it spins counter-clockwise, one
		// turn every 2000 ms, restarting without end.
		rotateAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		rotateAnimation.setDuration(2000);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.RESTART);
		rotateAnimation.setStartTime(Animation.START_ON_FIRST_FRAME);

	}

	@Override
	public void show() {
		iconView.startAnimation(rotateAnimation);
		// The message is queued, so the handler runs after super.show has marked the dialog as
		// showing, and it then schedules the next tick.
		handler.sendEmptyMessage(1);
		super.show();

	}

	@SuppressLint("NewApi")
	@Override
	public void dismiss() {
		rotateAnimation.cancel();
		super.dismiss();
	}

	@Override
	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		super.setCancelable(cancelable);
	}

	@Override
	public void setTitle(CharSequence text) {
		// The text goes into the layout's own title view, not the window title.
		titleView.setText(text);
	}

	@Override
	public void setTitle(int resId) {
		setTitle(getContext().getString(resId));
	}

}
