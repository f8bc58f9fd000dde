/*
 * Grid entry map with the icon_9 drawable under ItemImage and its title under ItemText.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 道路交通法规 */
class TrafficRulesItem extends HashMap {

	TrafficRulesItem() {
		put("ItemImage", Integer.valueOf(R.drawable.icon_9));
		put("ItemText", "道路交通法规");
	}
}
