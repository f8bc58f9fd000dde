/*
 * Holds the intent extra key shared by sliding screens.
 */
package com.brabelio.lib.wedget.slideingactivity;

public class SlidingKeys {
	/** Intent extra: the PNG/JPEG bytes of the screen to show behind a sliding one. */
	public static final String PREVIEW_IMAGE = "preview_image";
}
