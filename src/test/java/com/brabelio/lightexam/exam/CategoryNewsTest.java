/*
 * Robolectric tests for the 百宝箱 tab: tapping a tile opens that category's article list. The list
 * is filled from a stub content server on port 8765, or reports a load failure when no server
 * runs. openTile drives the path from app start to a loaded or failed list, and listView digs the
 * ListView out of the list fragment. The success test then opens one article's detail screen from
 * the list.
 */
package com.brabelio.lightexam.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelio.lib.bean.Article;
import com.brabelio.lightexam.R;
import com.brabelio.lightexam.activity.AppStartTest;
import com.brabelio.lightexam.activity.MainActivity;
import com.brabelio.lightexam.activity.NewsDetailActivity;
import com.brabelio.lightexam.activity.NewsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import server.ContentServer;

/** 百宝箱: a tile, its category's articles from the content server, an article's detail. */
@RunWith(RobolectricTestRunner.class)
public class CategoryNewsTest {

    /** Taps the tile at position and returns the NewsListActivity it opens, loaded. */
    private static NewsListActivity openTile(int position, String title) throws InterruptedException {
        // Clicks the foot bar's second child to show the tile grid, which holds nine tiles whose
        // maps carry their titles under ItemText.
        MainActivity main = AppStartTest.startApp();
        ((ViewGroup) main.findViewById(R.id.navi_foot_bar)).getChildAt(1).performClick();
        GridView grid = (GridView) main.findViewById(R.id.category_grid);
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals(title, ((Map) grid.getAdapter().getItem(position)).get("ItemText"));
        shadowOf(grid).performItemClick(position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Category ids are one-based, so position 3 sends cateId 4.
        assertEquals(position + 1, intent.getIntExtra("cateId", 0));
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) list.findViewById(R.id.title)).getText().toString());
        // Waits up to about 5 seconds, in 100 rounds of 50 ms, until the list gets an adapter on
        // success or any toast appears on failure.
        for (int i = 0; i < 100 && listView(list).getAdapter() == null && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    private static ListView listView(NewsListActivity list) {
        // the fragment's view sits in the support library's own frame
        ViewGroup frame = (ViewGroup) ((ViewGroup) list.findViewById(R.id.news_list)).getChildAt(0);
        return (ListView) frame.getChildAt(0);
    }

    @Test
    public void tileListsItsCategoryAndOpensTheTappedArticle() throws Exception {
        ContentServer server = new ContentServer(new File("stubs/server"));
        server.start(8765);
        try {
            NewsListActivity list = openTile(3, "汽车车灯全解");
            ListView listView = listView(list);
            ListAdapter adapter = listView.getAdapter();
            // The stub server returns two articles for this category.
            assertEquals(2, adapter.getCount());
            // three images: the image row; none: the text row without a thumbnail
            View first = adapter.getView(0, null, listView);
            assertEquals(View.VISIBLE, first.findViewById(R.id.layout_image).getVisibility());
            assertEquals(View.GONE, first.findViewById(R.id.article_top_layout).getVisibility());
            assertEquals("车灯图解", ((TextView) first.findViewById(R.id.item_abstract)).getText().toString());
            View second = adapter.getView(1, null, listView);
            assertEquals(View.VISIBLE, second.findViewById(R.id.article_top_layout).getVisibility());
            assertEquals(View.GONE, second.findViewById(R.id.left_image).getVisibility());
            assertEquals("雾灯何时使用", ((TextView) second.findViewById(R.id.item_title)).getText().toString());

            // Clicking the second row passes the article itself as a Serializable extra named
            // newModle, and the detail screen built from that intent shows its title and content.
            listView.performItemClick(second, 1, 1);
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("雾灯何时使用", ((Article) detail.getSerializableExtra("newModle")).getTitle());
            NewsDetailActivity shown = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup().get();
            assertEquals("雾灯何时使用", ((TextView) shown.findViewById(R.id.title)).getText().toString());
            assertEquals("能见度低时开启前后雾灯.",
                    ((TextView) shown.findViewById(R.id.detail_content)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedLoadSaysSoAndListsNothing() throws Exception {
        // No server is running, so the load fails with a toast and the list never gets an adapter.
        NewsListActivity list = openTile(0, "灯光考试资料");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("加载失败"));
        assertNull(listView(list).getAdapter());
    }
}
