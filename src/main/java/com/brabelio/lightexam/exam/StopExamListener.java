/*
 * Stop-button handler for the exam fragment. When a player exists, it stops and releases the
 * player, cancels the progress timer, restores the buttons and lights, and restarts the signal
 * cycle.
 */
package com.brabelio.lightexam.exam;

import android.view.View;

class StopExamListener implements View.OnClickListener {

    final ExamFragment owner;


    StopExamListener(ExamFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.mediaPlayer != null) {
            owner.mediaPlayer.stop();
            owner.mediaPlayer.release();
            // A null player makes later stop clicks do nothing.
            owner.mediaPlayer = null;
            owner.playButton.setText("开始考试");
            owner.stopButton.setEnabled(false);
            owner.timer.cancel();
            owner.timer = null;
            owner.resetLights();
            owner.startSignalCycle();
        }
    }
}
