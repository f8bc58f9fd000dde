/*
 * Vertical, centered tab that builds its icon and title views in code; setSelected swaps between
 * the two drawables.
 */
package com.brabelio.lib.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One bottom-bar tab: its icon over its title; selecting it shows the selected icon.
 */
public class NaviFootBarItemView extends LinearLayout {

	private final ImageView iconView;
	private final Drawable icon;
	private final Drawable selectedIcon;

	public NaviFootBarItemView(Context context, String title, Drawable icon,
			Drawable selectedIcon, boolean selected) {
		super(context);
		this.icon = icon;
		this.selectedIcon = selectedIcon;
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		iconView = new ImageView(context);
		// Zero height with weight 1 gives the icon all the height the title leaves.
		addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
		TextView titleView = new TextView(context);
		titleView.setText(title);
		addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Goes through the override below, so the first icon already matches the selected flag.
		setSelected(selected);
	}

	@Override
	public void setSelected(boolean selected) {
		// super also passes the state on to the children, such as the title.
		super.setSelected(selected);
		iconView.setImageDrawable(selected ? selectedIcon : icon);
	}
}
