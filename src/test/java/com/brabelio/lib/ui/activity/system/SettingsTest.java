/*
 * Robolectric tests for the settings tab, reached through a full app start, and for the feedback
 * screen. Rows are clicked and their effects are read from recorded intents, the toast shadow and
 * the dialog shadow. Rows that go to the network get a stub content server on port 8765 that
 * serves files under stubs/server. Only tests that need a reply start the server, so in the others
 * the request fails. Each test starts from a fresh database, and any server it started is stopped
 * afterward.
 */
package com.brabelio.lib.ui.activity.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brabelio.lib.bean.Config;
import com.brabelio.lib.config.ConfigDao;
import com.brabelio.lib.config.ConfigTestSupport;
import com.brabelio.lib.dialog.LoadingDialog;
import com.brabelio.lightexam.R;
import com.brabelio.lightexam.activity.AppStartTest;
import com.brabelio.lightexam.activity.MainActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import server.ContentServer;

/** The settings tab's rows and the feedback screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ContentServer server;

    @Before
    public void freshConfig() {
        ConfigTestSupport.freshDatabase();
    }

    @After
    public void stopServer() {
        // The server is null when the test never started one.
        if (server != null) {
            server.stop();
        }
    }

    private void startServer() throws Exception {
        server = new ContentServer(new File("stubs/server"));
        server.start(8765);
    }

    private static MainActivity settingsTab() {
        // Starts the app, clicks the third foot-bar child, which is the settings tab, and drains
        // the looper so the tab switch completes before any rows are used.
        MainActivity main = AppStartTest.startApp();
        ((ViewGroup) main.findViewById(R.id.navi_foot_bar)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Waits for a toast from a background job and returns its text. */
    private static String awaitToast() throws InterruptedException {
        // Waits for a new toast rather than any toast. It polls up to 100 times at 50 ms, about 5
        // seconds, until the shown count passes its starting value, draining the main looper each
        // round. On timeout it still returns the latest toast, which may be an older one.
        int before = ShadowToast.shownToastCount();
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static String nextStarted(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensAndClearTheCache() {
        MainActivity main = settingsTab();
        main.findViewById(R.id.setting_about).performClick();
        assertEquals(AboutUsActivity.class.getName(), nextStarted(main));
        // The started intent is not launched, so the about screen is built directly to check its
        // title.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.title)).getText().toString());
        main.findViewById(R.id.setting_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), nextStarted(main));

        // Putting a bitmap in the image loader's memory cache makes the effect of the clear-cache
        // row observable.
        ImageLoader.getInstance().getMemoryCache().put("k_2x2", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        main.findViewById(R.id.setting_clear_cache).performClick();
        assertNull(ImageLoader.getInstance().getMemoryCache().get("k_2x2"));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStoreOrSaysThereIsNone() {
        MainActivity main = settingsTab();
        main.findViewById(R.id.setting_pingfen).performClick();
        assertEquals(Uri.parse("market://details?id=com.brabelio.lightexam"),
                shadowOf(main).getNextStartedActivity().getData());
        // From here on, starting an intent with no matching activity fails, so the second click
        // takes the no-store path and shows a toast instead.
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.setting_pingfen).performClick();
        assertEquals("未发现应用市场,无法评分.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkUpdateComparesTheServerVersionWithTheInstalledOne() throws Exception {
        MainActivity main = settingsTab();
        // With no server yet the check fails; once the server is started, the same row reports a
        // newer version.
        main.findViewById(R.id.setting_check_update).performClick();
        assertTrue(awaitToast().startsWith("检查更新失败"));
        startServer();
        main.findViewById(R.id.setting_check_update).performClick();
        // the server has versionCode 2, the manifest 1
        assertEquals("发现新版本,请到应用市场更新.", awaitToast());
    }

    @Test
    public void shareSendsTheAppNameAndTheConfiguredLink() {
        // The download link is saved as config before the app starts, and the share text ends with
        // it.
        Config url = new Config();
        url.setConfig_name("download_url");
        url.setConfig_value("http://example.org/app");
        ConfigDao.getInstance(RuntimeEnvironment.getApplication()).save(url);
        MainActivity main = settingsTab();
        main.findViewById(R.id.setting_share).performClick();
        // Sharing goes through a chooser; the actual send intent is carried in its EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("灯光模拟考试", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("不错,分享一下这个软件:灯光模拟考试下载地址:http://example.org/app",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static FeedBackActivity feedback(String suggestion, String contact) {
        // Fills both fields, clicks the last child of the form, which is the submit button, and
        // checks that a loading dialog is showing while the submission runs.
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_suggestion)).setText(suggestion);
        ((EditText) activity.findViewById(R.id.edit_contact)).setText(contact);
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.edit_contact).getParent();
        ((Button) form.getChildAt(form.getChildCount() - 1)).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void feedbackReachesTheServerAndClosesTheScreen() throws Exception {
        startServer();
        FeedBackActivity activity = feedback("灯光太暗", "");
        assertEquals("提交成功,感谢您的反馈!", awaitToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
        // The stub server records each feedback's form fields; an empty contact arrives as an
        // empty string.
        Map<String, String> received = server.getFeedback().get(0);
        assertEquals("灯光太暗", received.get("content"));
        assertEquals("", received.get("contact"));
    }

    @Test
    public void failedFeedbackSaysWhyAndKeepsTheScreen() throws Exception {
        // No server is started, so the submission fails and the screen stays open for another try.
        FeedBackActivity activity = feedback("x", "y");
        assertTrue(awaitToast().startsWith("提交失败"));
        assertFalse(activity.isFinishing());
    }
}
