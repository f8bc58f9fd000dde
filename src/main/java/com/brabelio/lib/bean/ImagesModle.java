/*
 * Serializable wrapper around a list of image URL strings; NewsAdapter uses its size to choose the
 * row layout.
 */
package com.brabelio.lib.bean;

import java.util.List;

/** The image URLs of an article. */
public class ImagesModle extends BaseBean {

	private List<String> imgList;

	public List<String> getImgList() {
		return imgList;
	}

	public void setImgList(List<String> imgList) {
		this.imgList = imgList;
	}
}
