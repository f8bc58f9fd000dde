/*
 * Uses the play button's label as the exam state, toggling between start and pause.
 */
package com.brabelio.lightexam.exam;

import android.content.Intent;
import android.view.View;

import com.brabelio.lightexam.activity.QuestionListActivity;

class PlayPauseClickListener implements View.OnClickListener {
    final ExamFragment fragment;

    PlayPauseClickListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.playButton.getText().toString().equals("开始考试")) {
            // With no player, the question list opens with request code 1, and onActivityResult
            // passes the pick to playScenario; a paused player instead resumes the same scenario.
            if (fragment.mediaPlayer == null) {
                Intent intent = new Intent(fragment.getActivity(), QuestionListActivity.class);
                fragment.startActivityForResult(intent, 1);
            } else {
                fragment.playScenario(fragment.scenarioNumber);
            }
        } else if (fragment.playButton.getText().toString().equals("暂停")) {
            // Pausing keeps the player, so the next start click resumes playback instead of asking
            // for a question.
            if (fragment.mediaPlayer != null) {
                fragment.mediaPlayer.pause();
                fragment.playButton.setText("开始考试");
                return;
            }
        }

    }
}
