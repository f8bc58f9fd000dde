/*
 * Connects a SlidingLayout to its SlidingActivity: slide progress moves the preview view, and a
 * full slide-off finishes the activity.
 */
package com.brabelio.lib.wedget.slideingactivity;

class SlidingCallback implements SlidingLayout.SlidingListener {

	final SlidingActivity activity;

	SlidingCallback(SlidingActivity activity) {
		this.activity = activity;
	}

	/**
	 * The preview starts previewMargin to the left and reaches its place as the panel slides off.
	 */
	@Override
	public void onSlide(float offset) {
		// E.g. a previewMargin of 100 at offset 0.25 gives a translation of -75.
		activity.previewView.setTranslationX(-activity.previewMargin * (1 - offset));
	}

	@Override
	public void onSlidedOff() {
		activity.finish();
	}
}
