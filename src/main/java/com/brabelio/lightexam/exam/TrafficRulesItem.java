package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 道路交通法规 */
class TrafficRulesItem extends HashMap {
	final CategoryFragment fragment;

	/**
	 * Ninth grid tile, so a tap opens cateId 9.
	 */
	TrafficRulesItem(CategoryFragment categoryFragment) {
		fragment = categoryFragment;
		put("ItemImage", Integer.valueOf(R.drawable.icon_9));
		put("ItemText", "道路交通法规");
	}
}
