/*
 * Row view for a news list with two presentations in one inflated layout: a text row with title,
 * content and an optional thumbnail, and an image row with an abstract line and three images. Each
 * bind method shows its own section and hides the other, so a reused view can switch between the
 * two. Images load through the shared ImageLoader instance, using display options built once for
 * each view.
 */
package com.brabelio.lib.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelio.lib.bean.Article;
import com.brabelio.lib.util.ImageOptions;
import com.brabelio.lib.util.StringUtil;
import com.brabelio.library.R;

import java.util.List;

public class NewsItemView extends LinearLayout {

	public NewsItemView(Context context) {
		super(context);
		inflate(context, R.layout.item_new, this);
		bindViews(this);
	}

	protected ImageView thumbnailImage;
	protected TextView titleText;
	protected TextView contentText;

	protected RelativeLayout topLayout;
	protected LinearLayout imageLayout;
	protected ImageView imageOne;
	protected ImageView imageTwo;
	protected ImageView imageThree;
	protected TextView abstractText;
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	protected DisplayImageOptions imageOptions = ImageOptions.createDisplayOptions();

	private void bindViews(View view) {
		thumbnailImage = (ImageView) view.findViewById(R.id.left_image);
		titleText = (TextView) view.findViewById(R.id.item_title);
		contentText = (TextView) view.findViewById(R.id.item_content);
		topLayout = (RelativeLayout) view.findViewById(R.id.article_top_layout);
		imageLayout = (LinearLayout) view.findViewById(R.id.layout_image);
		imageOne = (ImageView) view.findViewById(R.id.item_image_0);
		imageTwo = (ImageView) view.findViewById(R.id.item_image_1);
		imageThree = (ImageView) view.findViewById(R.id.item_image_2);
		abstractText = (TextView) view.findViewById(R.id.item_abstract);
	}

	/**
	 * Text row: shows the top layout and hides the image strip. For the 北京 category the content is
	 * left empty.
	 */
	public void bindData(String title, String content, String image,
			String currentCategory) {
		this.topLayout.setVisibility(View.VISIBLE);
		this.imageLayout.setVisibility(View.GONE);
		titleText.setText(title);
		if (!"北京".equals(currentCategory)) {
			contentText.setText(content);
		} else {
			contentText.setText("");
		}

		// When the URL is reported empty the thumbnail is hidden, so a reused row does not keep
		// showing the previous picture.
		if (!StringUtil.isEmpty(image)) {
			thumbnailImage.setVisibility(View.VISIBLE);
			imageLoader.displayImage(image, thumbnailImage, imageOptions);
		} else {
			thumbnailImage.setVisibility(View.GONE);
		}
	}

	/**
	 * The article's image list must hold at least three entries; only the first three are shown,
	 * and the title goes into the abstract text.
	 */
	public void bindArticle(Article article) {
		this.imageLayout.setVisibility(View.VISIBLE);
		this.topLayout.setVisibility(View.GONE);
		this.abstractText.setText(article.getTitle());
		List<String> images = article.getImagesModle().getImgList();
		imageLoader.displayImage(images.get(0), imageOne, imageOptions);
		imageLoader.displayImage(images.get(1), imageTwo, imageOptions);
		imageLoader.displayImage(images.get(2), imageThree, imageOptions);
	}

}
