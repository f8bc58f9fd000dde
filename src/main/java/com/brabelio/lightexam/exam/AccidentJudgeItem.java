/*
 * Grid entry map with the icon_7 drawable under ItemImage and its title under ItemText.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 事故判定图解 */
class AccidentJudgeItem extends HashMap {

	AccidentJudgeItem() {
		put("ItemImage", Integer.valueOf(R.drawable.icon_7));
		put("ItemText", "事故判定图解");
	}

}
