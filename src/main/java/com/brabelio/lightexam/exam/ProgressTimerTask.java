/*
 * Timer task that polls the exam fragment's media player from the timer's background thread. It
 * posts a message with what = 1 and the playback second in arg1 to the fragment's UI handler. It
 * stays silent when there is no player or the player is not playing.
 */
package com.brabelio.lightexam.exam;

import android.os.Message;

import com.brabelio.lib.util.Logger;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

    final ExamFragment owner;

    ProgressTimerTask(ExamFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (owner.mediaPlayer == null) {
                return;
            }
            if (!owner.mediaPlayer.isPlaying()) {
                return;
            }
            // Integer division truncates milliseconds to whole seconds, so 12,750 ms gives second
            // 12.
            int second = owner.mediaPlayer.getCurrentPosition() / 1000;
            // Only seconds that have an entry are reported, each one once
            if (owner.getPromptText(second) == null) {
                return;
            }
            // Later ticks within the last reported second send nothing.
            if (owner.lastReportedSecond != second) {
                // Sent through uiHandler so the fragment can react on the UI thread rather than on
                // the timer thread.
                Message message = new Message();
                message.what = 1;
                message.arg1 = second;
                owner.uiHandler.sendMessage(message);
                owner.lastReportedSecond = second;
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }
}
