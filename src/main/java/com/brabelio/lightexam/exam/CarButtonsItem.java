/*
 * Grid entry map with the icon_5 drawable under ItemImage and its title under ItemText.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.R;

import java.util.HashMap;

/** 车内功能按键 */
class CarButtonsItem extends HashMap {

	CarButtonsItem() {
		put("ItemImage", Integer.valueOf(R.drawable.icon_5));
		put("ItemText", "车内功能按键");
	}
}
