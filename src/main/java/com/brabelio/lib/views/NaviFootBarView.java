/*
 * Bottom tab bar that keeps a list of item views and lays them out side by side, each taking an
 * equal share of the screen width. Items come from up to four title, icon and selected-icon
 * attribute sets read from XML, or from addItem. Each item is tagged with its list index, which
 * the item click listener reports as the tab position. Every layout pass removes the bar's
 * children and re-adds all items, so adding an item re-lays out the whole bar. Selection is
 * exclusive, because clearSelection unselects all items before one is selected.
 */
package com.brabelio.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brabelio.lib.util.ScreenUtil;
import com.brabelio.lib.util.StringUtil;
import com.brabelio.library.R;

import java.util.ArrayList;
import java.util.List;

public class NaviFootBarView extends LinearLayout {

	/**
	 * Raw list of NaviFootBarItemView whose order is the tab order and matches the index stored in
	 * each tag.
	 */
	private List items = new ArrayList();
	private Context context = null;
	private String firstTitle;
	private String secondTitle;
	private String thirdTitle;
	private String fourthTitle;
	private Drawable firstIcon;
	private Drawable secondIcon;
	private Drawable thirdIcon;
	private Drawable fourthIcon;
	private Drawable firstSelectedIcon;
	private Drawable secondSelectedIcon;
	private Drawable thirdSelectedIcon;
	private Drawable fourthSelectedIcon;

	/**
	 * Package-visible so the click listeners can notify it; while it is null, clicks only change
	 * the selection.
	 */
	OnTabSelectedListener tabListener;

	public NaviFootBarView(Context context) {
		super(context);
		this.context = context;
		layoutItems();
	}

	public NaviFootBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		readAttributes(attrs);
		layoutItems();
	}

	@SuppressLint("NewApi")
	public NaviFootBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		readAttributes(attrs);
		layoutItems();
	}

	private OnClickListener clickListener = new NaviFootBarClickListener(this);

	NaviFootBarItemView firstItem;
	NaviFootBarItemView secondItem;
	NaviFootBarItemView thirdItem;
	NaviFootBarItemView fourthItem;

	public void addItem(NaviFootBarItemView item) {
		// The tag is taken before the add, so it equals the new item's index: the third item added
		// gets tag 2.
		item.setTag(Integer.valueOf(items.size()));
		items.add(item);
		layoutItems();
	}

	private void layoutItems() {
		NaviFootBarItemView item;
		inflate(context, R.layout._navi_foot_bar, this);
		removeAllViews();
		int width = ScreenUtil.getScreenWidth(context);
		// Returning early avoids dividing by zero when there are no items.
		if (items.size() == 0) {
			return;
		}
		// Integer division: a 1080-pixel screen with four items gives 270 each, while 1000 pixels
		// with three items gives 333 each and leaves 1 pixel over.
		int expectedWidth = width / items.size();
		for (int i = 0; i < items.size(); i++) {
			item = (NaviFootBarItemView) items.get(i);
			item.setLayoutParams(new LinearLayout.LayoutParams(expectedWidth,
					LayoutParams.MATCH_PARENT));
			addView(item);
			// A new listener is attached on every pass and replaces the previous one.
			item.setOnClickListener(new NaviFootBarItemClickListener(this));
		}
	}

	final void clearSelection() {
		for (int i = 0; i < items.size(); i++) {
			((NaviFootBarItemView) items.get(i)).setSelected(false);
		}
	}

	/**
	 * Indexes 0 to 3 are titles, 4 to 7 normal icons and 8 to 11 selected icons, matched by
	 * position in the FootBar styleable.
	 */
	public void readAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.FootBar);
		firstTitle = a.getString(0);
		secondTitle = a.getString(1);
		thirdTitle = a.getString(2);
		fourthTitle = a.getString(3);

		firstIcon = a.getDrawable(4);
		secondIcon = a.getDrawable(5);
		thirdIcon = a.getDrawable(6);
		fourthIcon = a.getDrawable(7);

		firstSelectedIcon = a.getDrawable(8);
		secondSelectedIcon = a
				.getDrawable(9);
		thirdSelectedIcon = a.getDrawable(10);
		fourthSelectedIcon = a
				.getDrawable(11);
		a.recycle();

		// A slot with an empty title is skipped and the tags stay contiguous: if only the first
		// and third titles are set, the third item gets tag 1.
		if (!StringUtil.isEmpty(firstTitle)) {
			NaviFootBarItemView item = new NaviFootBarItemView(context, firstTitle,
					firstIcon, firstSelectedIcon, true);
			item.setTag(Integer.valueOf(items.size()));
			items.add(item);
		}

		if (!StringUtil.isEmpty(secondTitle)) {
			NaviFootBarItemView item = new NaviFootBarItemView(context,
					secondTitle, secondIcon, secondSelectedIcon, false);
			item.setTag(Integer.valueOf(items.size()));
			items.add(item);
		}
		if (!(StringUtil.isEmpty(thirdTitle))) {
			NaviFootBarItemView item = new NaviFootBarItemView(context,
					thirdTitle, thirdIcon, thirdSelectedIcon, false);
			item.setTag(Integer.valueOf(items.size()));
			items.add(item);
		}
		if (!StringUtil.isEmpty(fourthTitle)) {
			NaviFootBarItemView item = new NaviFootBarItemView(context,
					fourthTitle, fourthIcon, fourthSelectedIcon, false);
			item.setTag(Integer.valueOf(items.size()));
			items.add(item);
		}
	}

	/**
	 * Can be set after construction, because the listeners read this field at click time.
	 */
	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		this.tabListener = listener;
	}

	public interface OnTabSelectedListener {
		public void onTabSelected(int position);
	}
}
