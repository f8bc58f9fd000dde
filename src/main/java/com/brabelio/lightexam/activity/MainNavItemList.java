/*
 * Raw list of the three footer tab views for the home screen. Each view is built from the
 * activity's context, a literal label, and a normal and a selected icon loaded from resources. The
 * order must stay aligned with MainFragmentList, since the two lists describe the same tabs
 * position by position. Only the first item passes true as its final argument.
 */
package com.brabelio.lightexam.activity;

import com.brabelio.lib.views.NaviFootBarItemView;
import com.brabelio.lightexam.R;

import java.util.ArrayList;

class MainNavItemList extends ArrayList {

    MainNavItemList(MainActivity activity) {
        add(new NaviFootBarItemView(
                activity.context,
                "模拟考试",
                activity.getResources().getDrawable(R.drawable.icon_exam),
                activity.getResources().getDrawable(R.drawable.icon_exam_selected),
                true));
        add(new NaviFootBarItemView(
                activity.context,
                "百宝箱",
                activity.getResources().getDrawable(R.drawable.icon_case),
                activity.getResources().getDrawable(R.drawable.icon_case_selected),
                false));
        add(new NaviFootBarItemView(
                activity.context,
                "系统设置",
                activity.getResources().getDrawable(R.drawable.icon_setting),
                activity.getResources().getDrawable(R.drawable.icon_setting_selected),
                false));
    }
}
