/*
 * Applies messages to an ExamFragment on the handler's thread. A what 1 message first checks the
 * light state for the fragment's scenarioNumber. If that state is invalid, it stops and releases
 * any playing audio, cancels the timer, resets the play button and calls playNoSound. Otherwise it
 * shows the prompt for arg1 and refreshes the help text. A what 2 message toggles the switch
 * chosen by arg1, but only while threadRunning.
 */
package com.brabelio.lightexam.exam;

import android.os.Handler;
import android.os.Message;

/** 模拟器屏幕刷新 */
class ExamHandler extends Handler {
	final ExamFragment fragment;

	ExamHandler(ExamFragment examFragment) {
		fragment = examFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			if (!fragment.isLightStateValid(fragment.scenarioNumber)) {
				// The timer is cancelled only inside this branch, which relies on a timer running
				// whenever mediaPlayer is non-null.
				if (fragment.mediaPlayer != null) {
					fragment.mediaPlayer.stop();
					fragment.mediaPlayer.release();
					fragment.mediaPlayer = null;
					fragment.timer.cancel();
					fragment.timer = null;
					fragment.playButton.setText("开始考试");
				}
				fragment.playNoSound();
				return;
			}
			fragment.currentPrompt = fragment.getPromptText(msg.arg1);
			fragment.lrcView.setText(fragment.currentPrompt);
			fragment.updateHelpText();

		} else if (msg.what == 2 && fragment.threadRunning) {
			// The codes are 1 main switch, 2 near, 3 far, 4 front fog, 5 rear fog and 6 hazard;
			// any other value is ignored.
			if (msg.arg1 == 1) {
				fragment.mainSwitch.toggle();
			} else if (msg.arg1 == 2) {
				fragment.nearLight.toggle();
			} else if (msg.arg1 == 3) {
				fragment.farLight.toggle();
			} else if (msg.arg1 == 4) {
				fragment.frontFog.toggle();
			} else if (msg.arg1 == 5) {
				fragment.rearFog.toggle();
			} else if (msg.arg1 == 6) {
				fragment.hazardLight.toggle();
			}
		}
	}
}
