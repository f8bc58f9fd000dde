/*
 * Article list screen. It reads a page title and a category id from the launching intent and adds
 * a NewsFragment for that category into the news_list container. It opens NewsDetailActivity for a
 * clicked article, passing the article as a serializable extra.
 */
package com.brabelio.lightexam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.brabelio.lib.bean.Article;
import com.brabelio.lib.ui.activity.base.BaseNewsListActivity;
import com.brabelio.lib.ui.fragment.NewsFragment;
import com.brabelio.lightexam.R;

public class NewsListActivity extends BaseNewsListActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._news_list_activity);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("pageTitle"));

        // A missing cateId extra falls back to category 1.
        int cateId = getIntent().getIntExtra("cateId", 1);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.news_list, NewsFragment.newInstance(cateId));
        transaction.commit();
    }

    @Override
    public void onArticleClick(Article article) {
        Intent intent = new Intent(getApplicationContext(), NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        // The key is spelled "newModle", and any reader of this extra has to use that same
        // spelling.
        bundle.putSerializable("newModle", article);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
