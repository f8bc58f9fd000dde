/*
 * Raw list of the home screen's fragments (exam, category, settings); the order lines up with the
 * footer tabs built in MainNavItemList.
 */
package com.brabelio.lightexam.activity;

import com.brabelio.lib.ui.fragment.SettingsFragment;
import com.brabelio.lightexam.exam.CategoryFragment;
import com.brabelio.lightexam.exam.ExamFragment;

import java.util.ArrayList;

class MainFragmentList extends ArrayList {

    MainFragmentList() {
        add(ExamFragment.newInstance());
        add(CategoryFragment.newInstance());
        add(SettingsFragment.newInstance(0));
    }
}
