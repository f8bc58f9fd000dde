/*
 * Abstract splash screen: subclasses supply the image resource and enterApp, and onCreate
 * schedules enterApp through EnterAppTask.
 */
package com.brabelio.lib.ui.activity.start;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.brabelio.lib.ui.BaseActivity;

/**
 * Shows the welcome image full screen, then enters the app after a short delay.
 */
public abstract class Welcome extends BaseActivity {

	/**
	 * In milliseconds, as postDelayed expects.
	 */
	static final long WELCOME_DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setImageResource(getWelcomeImage());
		setContentView(image);
		// new Handler() binds to the current looper, the main one, so enterApp runs on the main
		// thread.
		new Handler().postDelayed(new EnterAppTask(this), WELCOME_DELAY);
	}

	protected abstract int getWelcomeImage();

	protected abstract void enterApp();
}
