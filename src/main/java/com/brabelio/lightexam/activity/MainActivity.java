/*
 * Home screen on a library fragment-host activity, supplying three fragments and three footer tabs
 * in matching order; article clicks do nothing here.
 */
package com.brabelio.lightexam.activity;

import com.brabelio.lib.bean.Article;
import com.brabelio.lib.ui.activity.home.MainFragmentBaseActivity;

import java.util.List;

public class MainActivity extends MainFragmentBaseActivity {

    @Override
    public List getFragmentList() {
        return new MainFragmentList();
    }

    @Override
    public List getNaviItemList() {
        return new MainNavItemList(this);
    }

    @Override
    public void onArticleClick(Article article) {

    }
}
