/*
 * Grid entry map with the icon_2 drawable under ItemImage and its title under ItemText.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 汽车灯光常识 */
class CarLightItem extends HashMap {

	CarLightItem() {
		put("ItemImage", Integer.valueOf(R.drawable.icon_2));
		put("ItemText", "汽车灯光常识");
	}
}
