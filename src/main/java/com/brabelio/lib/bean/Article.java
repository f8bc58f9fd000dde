/*
 * Serializable article bean with a title, body text and an ImagesModle of image URLs; ApiClient
 * fills it from JSON and NewsAdapter reads it to choose a row layout.
 */
package com.brabelio.lib.bean;

public class Article extends BaseBean {

	private String title;
	private String content;
	private ImagesModle imagesModle;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public ImagesModle getImagesModle() {
		return imagesModle;
	}

	public void setImagesModle(ImagesModle imagesModle) {
		this.imagesModle = imagesModle;
	}
}
