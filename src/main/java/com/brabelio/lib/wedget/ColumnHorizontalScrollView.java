/*
 * Adds nothing to HorizontalScrollView; only the attribute-set constructor exists, so only layout
 * inflation or two-argument calls can build it.
 */
package com.brabelio.lib.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The scrolling strip that holds the category tabs. */
public class ColumnHorizontalScrollView extends HorizontalScrollView {

	public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
