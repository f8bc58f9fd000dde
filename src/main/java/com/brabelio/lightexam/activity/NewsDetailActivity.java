/*
 * Detail screen that reads a serialized Article from the intent extra and shows it in the
 * _news_detail_activity layout.
 */
package com.brabelio.lightexam.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.brabelio.lib.bean.Article;
import com.brabelio.lib.ui.BaseActivity;
import com.brabelio.lightexam.R;

/**
 * Shows the article passed under "newModle": its title in the title bar, then its content.
 */
public class NewsDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._news_detail_activity);
        // The extra must hold an Article; without it getSerializableExtra returns null and the
        // next line throws.
        Article article = (Article) getIntent().getSerializableExtra("newModle");
        setTitleText(article.getTitle());
        ((TextView) findViewById(R.id.detail_content)).setText(article.getContent());
    }
}
