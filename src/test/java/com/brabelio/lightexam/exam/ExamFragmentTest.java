package com.brabelio.lightexam.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brabelio.lightexam.R;
import com.brabelio.lightexam.activity.AppStartTest;
import com.brabelio.lightexam.activity.MainActivity;
import com.brabelio.lightexam.activity.QuestionListActivity;
import com.brabelio.lightexam.view.LightButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The exam tab, driven through its views from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ExamFragmentTest {

    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity main;
    private ExamFragment exam;
    private LightButton[] lights;

    @Before
    public void startApp() {
        // the host's part: every clip lasts 43 s, just past scenario 5's last prompt
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(43000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        main = AppStartTest.startApp();
        exam = ((PlayPauseClickListener) shadowOf(view(R.id.play_btn)).getOnClickListener()).fragment;
        lights = new LightButton[6];
        int[] ids = {R.id.light_1, R.id.light_2, R.id.light_3, R.id.light_4, R.id.light_5, R.id.light_6};
        for (int i = 0; i < 6; i++) {
            lights[i] = (LightButton) view(ids[i]);
        }
    }

    @After
    public void stopIdleCycle() {
        exam.threadRunning = false;
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the player's clock on, letting the exam's timer thread report each prompt's second. */
    private void run(int millis) throws InterruptedException {
        for (int t = 0; t < millis; t += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            MediaPlayer player = exam.mediaPlayer;
            if (player != null && player.isPlaying()) {
                int second = player.getCurrentPosition() / 1000;
                for (int i = 0; i < 200 && exam.getPromptText(second) != null && exam.lastReportedSecond != second; i++) {
                    Thread.sleep(10);
                }
            }
            idle();
        }
    }

    private ShadowMediaPlayer lastPlayer() {
        return shadowOf(players.get(players.size() - 1));
    }

    private boolean lastPlayed(int rawId) {
        return lastPlayer().getDataSource()
                .equals(DataSource.toDataSource("android.resource://com.brabelio.lightexam/" + rawId));
    }

    private void click(int light) {
        lights[light].performClick();
    }

    private String lightStates() {
        StringBuilder s = new StringBuilder();
        for (LightButton light : lights) {
            s.append(light.isOn() ? '1' : '0');
        }
        return s.toString();
    }

    /** 开始考试, then the question's button in QuestionListActivity, whose result comes back. */
    private void startQuestion(int questionId) {
        view(R.id.play_btn).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), started.getComponent().getClassName());
        QuestionListActivity questions = Robolectric.buildActivity(QuestionListActivity.class, started)
                .setup().get();
        questions.findViewById(questionId).performClick();
        assertTrue(questions.isFinishing());
        shadowOf(main).receiveResult(started, shadowOf(questions).getResultCode(),
                shadowOf(questions).getResultIntent());
    }

    private void stopCycleWithLightsOff() {
        exam.threadRunning = false;
        idle();
        exam.resetLights();
    }

    @Test
    public void lightsFollowTheirRules() throws Exception {
        stopCycleWithLightsOff();
        // near light and fog lights need the main switch
        click(1);
        assertEquals("000000", lightStates());
        assertEquals("请先打开总开关", ShadowToast.getTextOfLatestToast());
        click(4);
        assertEquals("000000", lightStates());
        assertEquals("未开总开关之前,无法打开此灯.", ShadowToast.getTextOfLatestToast());
        // the hazard light is free
        click(5);
        assertEquals("000001", lightStates());

        click(0);
        click(1);
        click(2);
        assertEquals("111001", lightStates());
        // a near-light switch turns the far light off
        click(1);
        assertEquals("100001", lightStates());
        // the fog lights switch as a pair, from either button
        click(3);
        assertEquals("100111", lightStates());
        click(4);
        assertEquals("100001", lightStates());
        click(1);
        click(2);
        click(3);
        // main switch off: all off but the hazard light
        click(0);
        assertEquals("000001", lightStates());

        // far light off within a second of the click before counts a rapid click, later not
        click(0);
        click(1);
        int before = exam.farLightToggleCount;
        click(2);
        click(2);
        assertEquals(before + 1, exam.farLightToggleCount);
        Thread.sleep(1100);
        click(2);
        Thread.sleep(1100);
        click(2);
        assertEquals(before + 1, exam.farLightToggleCount);
    }

    @Test
    public void scenarioWithTheRightLightsEndsWithYes() throws Exception {
        startQuestion(R.id.question_5);
        assertEquals(5, exam.scenarioNumber);
        assertEquals("暂停", text(R.id.play_btn));
        assertEquals("000000", lightStates());
        assertTrue(lastPlayed(R.raw.light_5));
        run(11000);
        assertEquals("夜间在没有路灯，照明不良条件下行驶;", text(R.id.lrc));
        assertEquals("请开启行车灯,近光灯.", text(R.id.help));
        click(0);
        click(1);
        run(8000);
        assertEquals("请将前照灯变换成远光;", text(R.id.lrc));
        click(2);
        run(5000);
        assertEquals("夜间同方向近距离跟车行驶;", text(R.id.lrc));
        click(2);
        run(7000);
        assertEquals("夜间通过急弯、坡路;", text(R.id.lrc));
        // two quick far/near alternations
        click(2);
        click(2);
        click(2);
        click(2);
        run(5000);
        assertEquals("雾天行驶。", text(R.id.lrc));
        click(3);
        run(4000);
        assertEquals("模拟夜间考试完成请关闭所有灯光，请起步继续完成考试。", text(R.id.lrc));
        assertEquals("亲,一定要记得关闭所有灯光再起步!", text(R.id.help));
        run(4000);
        assertTrue(lastPlayed(R.raw.yes));
        assertEquals("开始考试", text(R.id.play_btn));
        assertFalse(view(R.id.stop_btn).isEnabled());
        assertTrue(exam.threadRunning);
        // the yes clip's player is let go when the clip ends
        run(44000);
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());
    }

    @Test
    public void wrongLightsStopTheExamWithNo() throws Exception {
        startQuestion(R.id.question_1);
        run(11000);
        assertEquals("夜间在没有路灯，照明不良条件下行驶;", text(R.id.lrc));
        // the main switch alone does not do for this prompt
        click(0);
        run(8000);
        assertTrue(lastPlayed(R.raw.no));
        assertEquals("夜间在没有路灯，照明不良条件下行驶;", text(R.id.lrc));
        assertEquals("开始考试", text(R.id.play_btn));
        assertNull(exam.mediaPlayer);
        run(44000);
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());
    }

    @Test
    public void leavingDuringAnExamEndsItAndTheIdleCycle() {
        startQuestion(R.id.question_4);
        MediaPlayer player = exam.mediaPlayer;
        AppStartTest.mainController.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(exam.timer);
        assertFalse(exam.threadRunning);
    }

    @Test
    public void pauseThenStartResumesTheSameScenario() throws Exception {
        startQuestion(R.id.question_2);
        run(6000);
        assertEquals("请按语音指令在5秒内做出相应的灯光操作。", text(R.id.lrc));
        view(R.id.play_btn).performClick();
        assertEquals("开始考试", text(R.id.play_btn));
        run(10000);
        assertEquals("请按语音指令在5秒内做出相应的灯光操作。", text(R.id.lrc));
        view(R.id.play_btn).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("暂停", text(R.id.play_btn));
        run(5000);
        assertEquals("夜间在没有路灯，照明不良条件下行驶;", text(R.id.lrc));
        assertEquals(2, exam.scenarioNumber);
    }

    @Test
    public void stopResetsTheLightsAndRestartsTheIdleCycle() throws Exception {
        startQuestion(R.id.question_3);
        run(11000);
        click(0);
        click(1);
        view(R.id.stop_btn).performClick();
        assertEquals("000000", lightStates());
        assertEquals("开始考试", text(R.id.play_btn));
        assertFalse(view(R.id.stop_btn).isEnabled());
        assertNull(exam.mediaPlayer);
        assertTrue(exam.threadRunning);
    }

    @Test
    public void idleCycleTogglesTheLights() throws Exception {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(60);
            idle();
            seen.add(lightStates());
        }
        assertTrue(seen.toString(), seen.size() >= 3);
    }

    @Test
    public void helpShareAndVoiceAssistant() {
        view(R.id.close_help).performClick();
        assertEquals(View.GONE, view(R.id.help).getVisibility());
        assertEquals("打开提示", text(R.id.close_help));
        view(R.id.close_help).performClick();
        assertEquals(View.VISIBLE, view(R.id.help).getVisibility());
        assertEquals("关闭提示", text(R.id.close_help));

        view(R.id.right_text).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("告诉您的朋友"));

        shadowOf(main.getApplication()).checkActivities(true);
        view(R.id.voice_btn).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("未发现应用市场"));

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.vertech.roadexame"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(market, store);
        view(R.id.voice_btn).performClick();
        assertEquals(market.getData(), shadowOf(main).getNextStartedActivity().getData());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("推荐使用科目三语音助手"));
    }
}
