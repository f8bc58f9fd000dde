/*
 * Robolectric tests for shared views: the ad area's visibility rule driven by the show_baidu_ad
 * config, the left menu's feedback button, the category tab strip that follows the pager, and the
 * foot bar built from XML attributes. Each test builds plain views on a set-up activity and reads
 * selection, visibility and scroll offsets directly.
 */
package com.brabelio.lib.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabelio.lib.bean.Config;
import com.brabelio.lib.config.ConfigDao;
import com.brabelio.lib.config.ConfigTestSupport;
import com.brabelio.lib.ui.activity.home.MultiCategoryNewListMainActivity;
import com.brabelio.lib.ui.activity.system.FeedBackActivity;
import com.brabelio.lightexam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The ad area of a MoneyAdView tagged "category", with show_baidu_ad set to value (null: unset). */
    private View adArea(String value) {
        // The database is reset on every call, so a value saved by one call never carries over
        // into the next view.
        ConfigTestSupport.freshDatabase();
        if (value != null) {
            Config config = new Config();
            config.setConfig_name("show_baidu_ad");
            config.setConfig_value(value);
            ConfigDao.getInstance(activity).save(config);
        }
        // The view's name attribute is category, which is the tag compared against the config
        // value.
        MoneyAdView ad = new MoneyAdView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.name, "category").build());
        return ad.findViewById(R.id.adBaiduRoot);
    }

    @Test
    public void adAreaShowsOnlyForOneAllOrItsTagAndCloses() {
        // The ad shows for 1, for all, or for the view's own name in any letter case, so CATEGORY
        // matches category; it is hidden for 0, for an empty value, for another name or when no
        // config row exists.
        for (String shown : new String[] {"1", "all", "CATEGORY"}) {
            assertEquals(shown, View.VISIBLE, adArea(shown).getVisibility());
        }
        for (String hidden : new String[] {"0", "", "home", null}) {
            assertEquals(hidden, View.GONE, adArea(hidden).getVisibility());
        }
        View root = adArea("1");
        // The close button hides the whole ad root.
        root.findViewById(R.id.ad_baidu_close).performClick();
        assertEquals(View.GONE, root.getVisibility());
    }

    @Test
    public void leftMenuFeedbackOpensFeedback() {
        MultiCategoryNewListMainActivity main = Robolectric.buildActivity(MultiCategoryNewListMainActivity.class)
                .setup().get();
        // The menu is created with the list activity as its context, and the started screen is
        // read from that activity.
        new LeftMenuView(main).findViewById(R.id.feedback_btn).performClick();
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectedPageSelectsItsTabAndScrollsToIt() {
        MultiCategoryNewsListView view = new MultiCategoryNewsListView(activity, null);
        final List<View> pages = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            TextView tab = new TextView(activity);
            // Five 300-pixel tabs put tab i's left edge at 300·i, so tab 3 spans 900 to 1200.
            view.categoryContainer.addView(tab, new ViewGroup.LayoutParams(300, 40));
            pages.add(new View(activity));
        }
        // A minimal adapter that hands out the prepared pages, so the pager's position changes can
        // be matched to the tabs.
        view.viewPager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return pages.size();
            }

            public boolean isViewFromObject(View v, Object page) {
                return v == page;
            }

            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }
        });
        activity.setContentView(view);
        // Idling after attaching the view and again after setCurrentItem lets layout and the
        // page-change handling run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        view.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, view.viewPager.getCurrentItem());
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 3, view.categoryContainer.getChildAt(i).isSelected());
        }
        // tab 3's middle at the middle of the screen
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // For a screen 480 pixels wide, the expected scroll is 1050 - 240 = 810.
        assertEquals(900 + 150 - screenWidth / 2, view.categoryScrollView.getScrollX());
    }

    @Test
    public void footBarFromAttributesHasTheTitledTabsFirstSelected() {
        // Only the first and third titles are given.
        NaviFootBarView bar = new NaviFootBarView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.firstTitle, "一").addAttribute(R.attr.thirdTitle, "三")
                .addAttribute(R.attr.firstIcon, "@drawable/icon_exam")
                .addAttribute(R.attr.firstSelectedIcon, "@drawable/icon_exam_selected").build());
        final int[] told = {-1};
        bar.setOnTabSelectedListener(position -> told[0] = position);
        // Only titled tabs are added, so there are two children; their tags run 0 and 1 by
        // position among them, so the third-title tab is tagged 1.
        assertEquals(2, bar.getChildCount());
        assertEquals(0, bar.getChildAt(0).getTag());
        assertEquals(1, bar.getChildAt(1).getTag());
        assertTrue(bar.getChildAt(0).isSelected());
        // Clicking the second child reports position 1 and moves the selection off the first tab.
        bar.getChildAt(1).performClick();
        assertEquals(1, told[0]);
        assertTrue(bar.getChildAt(1).isSelected());
        assertTrue(!bar.getChildAt(0).isSelected());
    }
}
