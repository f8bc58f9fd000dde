package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 实用驾车技巧 */
class DrivingTipsItem extends HashMap {
	final CategoryFragment fragment;

	/**
	 * Eighth grid tile, so a tap opens cateId 8.
	 */
	DrivingTipsItem(CategoryFragment categoryFragment) {
		fragment = categoryFragment;
		put("ItemImage", Integer.valueOf(R.drawable.icon_8));
		put("ItemText", "实用驾车技巧");
	}
}
