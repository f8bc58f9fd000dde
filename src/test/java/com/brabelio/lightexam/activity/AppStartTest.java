/*
 * Starts the app through its launcher activity and checks the main screen's three tabs. Other test
 * classes share startApp: it checks that the start screen waits and then finishes, builds
 * MainActivity from the intent that screen started, and keeps that controller in a static field.
 * The test then clicks the tabs and checks that exactly one fragment-container child is visible
 * and exactly one tab is selected.
 */
package com.brabelio.lightexam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabelio.lightexam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The MainActivity that startApp last opened, to take it through its lifecycle. */
    public static ActivityController<MainActivity> mainController;

    /** Starts the app from its launcher and returns the MainActivity it opens. */
    public static MainActivity startApp() {
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        // Before fake time moves, the start screen is still open; after 3 seconds of idling it has
        // started the next activity and is finishing.
        assertFalse(start.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(start.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume; the controller is kept so callers can continue the
        // lifecycle.
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = mainController.get();
        // Drains the work posted during startup before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void startOpensMainWhoseTabsShowTheirFragments() {
        MainActivity main = startApp();
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.navi_foot_bar);
        ViewGroup container = (ViewGroup) main.findViewById(R.id.fragment_container);
        String[] titles = {"模拟考试", "百宝箱", "系统设置"};
        // each fragment's own view, in the order of the tabs
        int[] marks = {R.id.light_1, R.id.category_grid, R.id.common_setting_view};
        assertEquals(3, bar.getChildCount());
        for (int i = 0; i < 3; i++) {
            ViewGroup tab = (ViewGroup) bar.getChildAt(i);
            // The second child of each tab holds its title text.
            assertEquals(titles[i], ((TextView) tab.getChildAt(1)).getText().toString());
            // All three fragments are attached at once, one per container child in tab order, and
            // switching tabs only changes visibility.
            assertNotNull(container.getChildAt(i).findViewById(marks[i]));
        }
        assertShown(bar, container, 0);
        // The clicks go 2, 1, 0, so every click changes the tab and the last one returns to the
        // first.
        for (int tab : new int[] {2, 1, 0}) {
            bar.getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(bar, container, tab);
        }
    }

    private static void assertShown(ViewGroup bar, ViewGroup container, int shown) {
        for (int i = 0; i < 3; i++) {
            assertEquals(i == shown, container.getChildAt(i).getVisibility() == View.VISIBLE);
            assertEquals(i == shown, bar.getChildAt(i).isSelected());
        }
    }
}
