/*
 * Grid entry map with the icon_3 drawable under ItemImage and its title under ItemText.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 交通标志大全 */
class TrafficSignItem extends HashMap {

	TrafficSignItem() {
		put("ItemImage", Integer.valueOf(R.drawable.icon_3));
		put("ItemText", "交通标志大全");
	}
}
