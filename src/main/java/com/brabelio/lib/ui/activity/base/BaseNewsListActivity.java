/*
 * Abstract activity type that NewsFragment casts its host to, so a tapped row reaches
 * onArticleClick.
 */
package com.brabelio.lib.ui.activity.base;

import com.brabelio.lib.bean.Article;
import com.brabelio.lib.ui.BaseActivity;

/**
 * Host of a NewsFragment, which hands it the tapped article.
 */
public abstract class BaseNewsListActivity extends BaseActivity {

	public abstract void onArticleClick(Article article);
}
