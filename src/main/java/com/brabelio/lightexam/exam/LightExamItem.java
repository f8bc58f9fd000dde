package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 灯光考试资料 */
class LightExamItem extends HashMap {

	/**
	 * First grid tile, so a tap opens cateId 1.
	 */
	LightExamItem() {
		put("ItemImage", Integer.valueOf(R.drawable.icon_1));
		put("ItemText", "灯光考试资料");
		
	}
}
