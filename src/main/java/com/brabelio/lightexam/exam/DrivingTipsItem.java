package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 实用驾车技巧 */
class DrivingTipsItem extends HashMap {

	/**
	 * Eighth grid tile, so a tap opens cateId 8.
	 */
	DrivingTipsItem() {
		put("ItemImage", Integer.valueOf(R.drawable.icon_8));
		put("ItemText", "实用驾车技巧");
	}
}
