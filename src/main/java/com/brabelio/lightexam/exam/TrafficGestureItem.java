/*
 * Grid entry map with the icon_6 drawable under ItemImage and its title under ItemText.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 交警手势大全 */
class TrafficGestureItem extends HashMap {

	TrafficGestureItem() {
		put("ItemImage", Integer.valueOf(R.drawable.icon_6));
		put("ItemText", "交警手势大全");
	}
}
