/*
 * Grid entry map with the icon_4 drawable under ItemImage and its title under ItemText.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 汽车车灯全解 */
class CarLightsItem extends HashMap {

	CarLightsItem() {
		put("ItemImage", Integer.valueOf(R.drawable.icon_4));
		put("ItemText", "汽车车灯全解");
	}
}
