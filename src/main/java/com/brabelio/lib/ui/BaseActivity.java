/*
 * Base activity on SlidingActivity that exposes itself through a public context field and sets the
 * text of the R.id.title view.
 */
package com.brabelio.lib.ui;

import android.content.Context;
import android.widget.TextView;

import com.brabelio.lib.wedget.slideingactivity.SlidingActivity;
import com.brabelio.library.R;

public class BaseActivity extends SlidingActivity {

	public Context context = this;

	/**
	 * Sets the shared title bar's text; the layout must include it.
	 */
	public void setTitleText(String text) {
		((TextView) findViewById(R.id.title)).setText(text);
	}
}
