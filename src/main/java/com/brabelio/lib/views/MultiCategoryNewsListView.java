/*
 * Vertical view that pairs a horizontally scrolling row of category tabs with a ViewPager. When a
 * page is selected, the PageChangeListener calls selectTab, which scrolls that tab to the centre
 * and marks only it as selected. The child at index i of categoryContainer is treated as the tab
 * for page i.
 */
package com.brabelio.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brabelio.lib.ui.BaseActivity;
import com.brabelio.lib.util.ScreenUtil;
import com.brabelio.lib.wedget.ColumnHorizontalScrollView;
import com.brabelio.library.R;

public class MultiCategoryNewsListView extends LinearLayout {

	protected ColumnHorizontalScrollView categoryScrollView;
	protected LinearLayout categoryContainer;
	protected ViewPager viewPager;

	public static boolean initialized = false;

	private BaseActivity activity = null;

	private int screenWidth = 0;
	private int lastIndex = 0;
	private int selectedIndex = 0;

	public MultiCategoryNewsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@SuppressLint("NewApi")
	public MultiCategoryNewsListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		inflate(context, R.layout.multi_category_news_list, this);
		categoryScrollView = (ColumnHorizontalScrollView) findViewById(R.id.category_scroll);
		categoryContainer = (LinearLayout) findViewById(R.id.category_container);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		// Cached once and used by selectTab to centre tabs.
		screenWidth = ScreenUtil.getScreenWidth(context);
		viewPager.setOnPageChangeListener(pageChangeListener);
	}

	/**
	 * Field initialisers run before the constructor body, so this listener already exists when
	 * init registers it.
	 */
	public ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

	/**
	 * tabPosition must be a valid child index whenever the container has children, because the
	 * chosen child is dereferenced directly.
	 */
	final void selectTab(int tabPosition) {
		selectedIndex = tabPosition;
		for (int j = 0; j < categoryContainer.getChildCount(); j++) {
			View checkView = categoryContainer.getChildAt(tabPosition);
			int itemWidth = checkView.getMeasuredWidth();
			int itemLeft = checkView.getLeft();
			// Offset that puts the tab's centre under the screen's centre: a tab at left 300 with
			// width 100 on a 720-pixel screen gives 300 + 50 - 360 = -10.
			int scrollX = itemLeft + itemWidth / 2 - screenWidth / 2;
			categoryScrollView.smoothScrollTo(scrollX, 0);
		}
		// 判断是否选中
		for (int j = 0; j < categoryContainer.getChildCount(); j++) {
			View checkView = categoryContainer.getChildAt(j);
			boolean selected;
			if (j == tabPosition) {
				selected = true;
			} else {
				selected = false;
			}
			// Exactly one tab ends up selected, so the previously selected tab is cleared in the
			// same pass.
			checkView.setSelected(selected);
		}
	}

}
