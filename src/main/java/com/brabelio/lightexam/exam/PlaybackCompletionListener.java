/*
 * When exam audio finishes, this releases the player, clears the fragment's references, cancels
 * the timer, resets the buttons, calls playYesSound, resets the lights and restarts the signal
 * cycle.
 */
package com.brabelio.lightexam.exam;

import android.media.MediaPlayer;

/** 播放完成，准备场景灯光切换 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	final ExamFragment fragment;

	PlaybackCompletionListener(ExamFragment examFragment) {
		fragment = examFragment;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		player.release();
		fragment.mediaPlayer = null;
        fragment.stopButton.setEnabled(false);
		fragment.playButton.setText("开始考试");
		fragment.timer.cancel();
		fragment.timer = null;
		fragment.playYesSound();
		fragment.resetLights();
		fragment.startSignalCycle();
	}
}
