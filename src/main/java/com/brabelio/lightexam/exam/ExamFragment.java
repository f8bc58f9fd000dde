/*
 * Runs a night-driving light exam. It plays one of six recorded scenarios, holds the six light
 * buttons, and checks their state against the prompt that is currently announced. A question
 * picked in another activity comes back through onActivityResult and goes to playScenario.
 * playScenario builds the MediaPlayer, schedules a 10 ms timer task, clears currentPrompt and
 * turns every light off. getPromptText finds prompt text by scenario number and index, while
 * isLightStateValid and updateHelpText branch on substrings of currentPrompt. The fields are
 * package-visible because the listener classes read and change them directly.
 */
package com.brabelio.lightexam.exam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brabelio.lib.ui.BaseFragment;
import com.brabelio.lib.util.Logger;
import com.brabelio.lib.util.MessageUtil;
import com.brabelio.lightexam.R;
import com.brabelio.lightexam.view.LightButton;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint({ "ValidFragment", "NewApi" })
public class ExamFragment extends BaseFragment {

    Button playButton;
    Button stopButton;
    MediaPlayer mediaPlayer;
    LightButton mainSwitch;
    LightButton nearLight;
    LightButton farLight;
    LightButton frontFog;
    LightButton rearFog;
    LightButton hazardLight;
    // Starts empty, and contains() of any non-empty text is false on it, so before the first
    // prompt isLightStateValid returns true and updateHelpText clears the help text.
    String currentPrompt = "";
    TextView lrcView;
    Timer timer;
    // Incremented only by FarLightToggleListener.onRapidClick; the pass-through branch of
    // isLightStateValid needs it to be at least 2.
    int farLightToggleCount = 0;
    private TextView helpText;
    // Each map holds Integer index keys and prompt-text values, and getPromptText chooses one map
    // from scenarioNumber.
    private HashMap promptsOne = new ScenarioPromptsOne();
    private HashMap promptsTwo = new ScenarioPromptsTwo();
    private HashMap promptsThree = new ScenarioPromptsThree();
    private HashMap promptsFour = new ScenarioPromptsFour();
    private HashMap promptsFive = new ScenarioPromptsFive();
    private HashMap promptsSix = new ScenarioPromptsSix();
    // Selects the prompt map in getPromptText and is set by playScenario; any value outside 1..6
    // makes getPromptText return null for every index.
    int scenarioNumber = 1;
    boolean threadRunning = false;
    int lastReportedSecond = -1;
    Handler uiHandler = new ExamHandler(this);

    public ExamFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.error(" result" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            int selectedQuestion = data.getIntExtra("question", 0);
            Logger.error("您选择了题目:" + selectedQuestion);
            playScenario(selectedQuestion);
        }
    }

    private int pickRandomScenario() {
        // Math.random() lies in [0,1), so times 6 truncates to 0..5 and adding 1 gives 1..6; for
        // example 0.99 * 6 = 5.94, which becomes 5 and then 6.
        return (int) (Math.random() * 6) + 1;
    }

    // Checks the switched lights against the instruction currently being announced.
    public boolean isLightStateValid(int promptIndex) {
        // The first matching substring wins, so the branch order decides which rule applies, and a
        // prompt that matches no branch passes; for example the pass-through rule needs near beam
        // on, far beam off and farLightToggleCount >= 2.
        if (currentPrompt.contains("夜间在没有路灯")) {
            return mainSwitch.isOn() && nearLight.isOn();
        } else if (currentPrompt.contains("请将前照灯变换成远光")) {
            return mainSwitch.isOn() && nearLight.isOn() && farLight.isOn();
        } else if (currentPrompt.contains("夜间同方向近距离跟车行驶")) {
            return mainSwitch.isOn() && nearLight.isOn() && !farLight.isOn() && !frontFog.isOn() && !hazardLight.isOn();
        } else if (currentPrompt.contains("雾天行驶")) {
            return mainSwitch.isOn() && frontFog.isOn() && rearFog.isOn();
        } else if (currentPrompt.contains("夜间在道路上发生故障")) {
            return mainSwitch.isOn() && hazardLight.isOn();
        } else if (currentPrompt.contains("夜间通过")) {
            return (mainSwitch.isOn() && nearLight.isOn() && !farLight.isOn() && farLightToggleCount >= 2);
        } else if (currentPrompt.contains("夜间在窄路与非机动车会车")) {
            return mainSwitch.isOn() && nearLight.isOn() && !farLight.isOn() && !frontFog.isOn() && !hazardLight.isOn();
        } else if (currentPrompt.contains("夜间与机动车会车")) {
            return mainSwitch.isOn() && nearLight.isOn() && !farLight.isOn() && !hazardLight.isOn();
        }
        return true;
    }

    public void updateHelpText() {
        // Uses the same substring order as isLightStateValid plus a branch for the closing prompt,
        // and blanks the text when nothing matches.
        if (currentPrompt.contains("夜间在没有路灯")) {
            helpText.setText("请开启行车灯,近光灯.");
        } else if (currentPrompt.contains("请将前照灯变换成远光")) {
            helpText.setText("请开启行车灯,近光灯,远光灯.");
        } else if (currentPrompt.contains("夜间同方向近距离跟车行驶")) {
            helpText.setText("请开启行车灯,近光灯,严禁开远光灯.");
        } else if (currentPrompt.contains("雾天行驶")) {
            helpText.setText("请开启行车灯,雾灯(包括前雾灯/后雾灯).");
        } else if (currentPrompt.contains("夜间在道路上发生故障")) {
            helpText.setText("请开启示宽灯(行车灯),双闪灯(警示灯).");
        } else if (currentPrompt.contains("夜间通过")) {
            helpText.setText("请开启行车灯,近光灯,严禁开远光灯.并连续使用2次远近光灯交替功能(连续点击远光灯4次);");
        } else if (currentPrompt.contains("模拟夜间考试完成请关闭所有灯光")) {
            helpText.setText("亲,一定要记得关闭所有灯光再起步!");
        } else if (currentPrompt.contains("夜间在窄路与非机动车会车")) {
            helpText.setText("请开启行车灯,近光灯.一定不能打开远光灯。");
        } else if (currentPrompt.contains("夜间与机动车会车")) {
            helpText.setText("请开启行车灯,近光灯.一定不能打开远光灯。");
        } else {
            helpText.setText("");
        }
    }

    final void startSignalCycle() {
        // The flag is set before start(), so Thread.start guarantees that the new thread sees it
        // as true.
        threadRunning = true;
        new SignalCycleThread(this).start();
    }

    Message buildMessage(int type, int value) {
        Message m = new Message();
        m.what = type;
        m.arg1 = value;
        return m;
    }

    String getPromptText(int index) {

        // Keys were boxed to Integer when stored, and containsKey(index) boxes the same way, so
        // they match; in scenario 1, index 18 gives the far-beam prompt and index 19 gives null.
        if (scenarioNumber == 1 && promptsOne.containsKey(index)) {
            return (String) promptsOne.get(index);
        } else if (scenarioNumber == 2 && promptsTwo.containsKey(index)) {
            return (String) promptsTwo.get(index);
        } else if (scenarioNumber == 3 && promptsThree.containsKey(index)) {
            return (String) promptsThree.get(index);
        } else if (scenarioNumber == 4 && promptsFour.containsKey(index)) {
            return (String) promptsFour.get(index);
        } else if (scenarioNumber == 5 && promptsFive.containsKey(index)) {
            return (String) promptsFive.get(index);
        } else if (scenarioNumber == 6 && promptsSix.containsKey(index)) {
            return (String) promptsSix.get(index);
        }
        return null;
    }

    @SuppressLint("NewApi")
    public static final Fragment newInstance() {
        return new ExamFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.error("NewsFragment onCreateView");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout._exam_fragment, container, false);

        bindViews(view);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(getString(R.string.app_name));
        view.findViewById(R.id.back).setVisibility(View.GONE);
        // The signal cycle begins as soon as the views exist and runs until playScenario or
        // onDestroy clears threadRunning.
        startSignalCycle();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Leaving the screen ends the idle cycle and any exam in progress.
    @Override
    public void onDestroy() {
        super.onDestroy();
        threadRunning = false;
        // playScenario creates the player and the timer together, so both are torn down in this
        // branch.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            timer.cancel();
            timer = null;
        }
    }

    void playScenario(int questionIndex) {
        // Records whether a new player was built in this call; only a new player needs prepare()
        // below.
        boolean playerCreated = false;
        if (mediaPlayer == null) {
            // A non-null player means an exam is paused, so this whole block runs only for a fresh
            // exam, which stops the signal cycle and resets the state.
            threadRunning = false;
            if (questionIndex == 0) {
                questionIndex = pickRandomScenario();
            }
            scenarioNumber = questionIndex;
            Logger.error("-->产生随机数:" + questionIndex);
            mediaPlayer = createPlayer(questionIndex);
            timer = new Timer();
            // Runs the progress task at once and then every 10 ms until onDestroy cancels it.
            timer.schedule(createTimerTask(), 0, 10);
            currentPrompt = "";
            // Turns every light off so the checks in the new exam never see lights left on from
            // before.
            resetLights();
            playerCreated = true;
        }
        Logger.error("准备播报" + questionIndex);
        // The completion listener is attached again on every start or resume.
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        try {
            if (playerCreated) {
                // createPlayer returns a stopped player, which must be prepared before start(); a
                // paused player resumes with start() alone, and preparing it would throw
                // IllegalStateException.
                mediaPlayer.prepare();
            }
            mediaPlayer.start();
            playButton.setText("暂停");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        // The stop button is enabled even when prepare or start threw and only logged.
        stopButton.setEnabled(true);
    }

    public void shareExam() {
        MessageUtil.show(hostActivity, "告诉您的朋友,市场上搜索\"科目三灯光模拟\",一定能搜索得到的.为您节省流量亲.");
    }

    private void bindViews(View content) {
        // light_1 to light_6 are bound in order to the main switch, near beam, far beam, front
        // fog, rear fog and hazard; this must run before any listener or resetLights uses these
        // fields.
        mainSwitch = (LightButton) content
                .findViewById(R.id.light_1);
        nearLight = (LightButton) content
                .findViewById(R.id.light_2);
        farLight = (LightButton) content
                .findViewById(R.id.light_3);
        frontFog = (LightButton) content
                .findViewById(R.id.light_4);
        rearFog = (LightButton) content
                .findViewById(R.id.light_5);
        hazardLight = (LightButton) content
                .findViewById(R.id.light_6);
        lrcView = (TextView) content.findViewById(R.id.lrc);
        helpText = (TextView) content.findViewById(R.id.help);
        playButton = (Button) content.findViewById(R.id.play_btn);
        stopButton = (Button) content.findViewById(R.id.stop_btn);
        TextView shareTextView = (TextView) content
                .findViewById(R.id.right_text);
        shareTextView.setText("分享");
        shareTextView.setVisibility(View.VISIBLE);
        shareTextView.setOnClickListener(new ShareClickListener(this));
        content.findViewById(R.id.voice_btn).setOnClickListener(new MarketClickListener(this));
        // The help listener gets the root view so it can find R.id.help itself.
        content.findViewById(R.id.close_help).setOnClickListener(new HelpToggleListener(content));

        mainSwitch.setToggleListener(new MainSwitchListener(this));
        nearLight.setToggleListener(new NearLightListener(this));
        farLight.setToggleListener(new FarLightToggleListener(this));
        frontFog.setToggleListener(new FrontFogListener(this));
        rearFog.setToggleListener(new RearFogListener(this));
        hazardLight.setToggleListener(new HazardLightListener(this));

        playButton.setOnClickListener(new PlayPauseClickListener(this));
        stopButton.setOnClickListener(new StopExamListener(this));
    }

    /**
     * 重置所有灯为关闭
     */
    final void resetLights() {
        // Each button is set to off directly through applyState.
        mainSwitch.applyState(false);
        nearLight.applyState(false);
        farLight.applyState(false);
        frontFog.applyState(false);
        rearFog.applyState(false);
        hazardLight.applyState(false);
    }

    private TimerTask createTimerTask() {
        return new ProgressTimerTask(this);
    }

    public MediaPlayer createPlayer(int questionIndex) {
        int soundResId;
        // Indexes 1..6 each choose their own clip, and any other value, such as 0 or 7, falls to
        // the default and uses light_1.
        switch (questionIndex) {
            case 1:
            default:
                soundResId = R.raw.light_1;
                break;
            case 2:
                soundResId = R.raw.light_2;
                break;
            case 3:
                soundResId = R.raw.light_3;
                break;
            case 4:
                soundResId = R.raw.light_4;
                break;
            case 5:
                soundResId = R.raw.light_5;
                break;
            case 6:
                soundResId = R.raw.light_6;
                break;
        }
        // MediaPlayer.create returns a player that is already prepared, and stop() moves it to the
        // Stopped state, so the caller has to call prepare() before start().
        MediaPlayer player = MediaPlayer.create(getActivity(), soundResId);
        player.stop();
        return player;
    }

    final void playYesSound() {
        // Creates a new player on every call, then stops and prepares it again before playing.
        // The player releases itself when the clip ends.
        MediaPlayer player = MediaPlayer.create(getActivity(), R.raw.yes);
        player.setOnCompletionListener(MediaPlayer::release);
        player.stop();
        try {
            player.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        player.start();
    }

    // Works like playYesSound with the "no" clip; each call makes its own player, which releases
    // itself when the clip ends.
    final void playNoSound() {
        MediaPlayer player = MediaPlayer.create(getActivity(), R.raw.no);
        player.setOnCompletionListener(MediaPlayer::release);
        player.stop();
        try {
            player.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        player.start();
    }
}
