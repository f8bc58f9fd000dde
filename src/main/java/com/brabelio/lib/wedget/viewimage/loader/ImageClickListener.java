/*
 * Click listener that forwards the clicked image to the owner's listener field, which is read at
 * click time and skipped when null.
 */
package com.brabelio.lib.wedget.viewimage.loader;

import android.view.View;

class ImageClickListener implements View.OnClickListener {

	final ViewImageBase owner;
	private final ViewImageBase image;

	ImageClickListener(ViewImageBase owner, ViewImageBase image) {
		this.owner = owner;
		this.image = image;
	}

	@Override
	public void onClick(View view) {
		if (owner.listener != null) {
			owner.listener.onImageClick(image);
		}
	}
}
