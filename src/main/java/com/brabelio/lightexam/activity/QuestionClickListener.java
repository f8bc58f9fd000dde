/*
 * Click handler shared by all the question buttons of QuestionListActivity. It maps the clicked
 * view's id to a question number and ends the activity with that number as its result.
 */
package com.brabelio.lightexam.activity;

import android.view.View;

import com.brabelio.lightexam.R;

class QuestionClickListener implements View.OnClickListener {

    final QuestionListActivity activity;

    QuestionClickListener(QuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.question_1) {
            activity.finishWithQuestion(1);
            return;
        }
        if (view.getId() == R.id.question_2) {
            activity.finishWithQuestion(2);
            return;
        }
        if (view.getId() == R.id.question_3) {
            activity.finishWithQuestion(3);
            return;
        }
        if (view.getId() == R.id.question_4) {
            activity.finishWithQuestion(4);
            return;
        }
        if (view.getId() == R.id.question_5) {
            activity.finishWithQuestion(5);
            return;
        }
        if (view.getId() == R.id.question_6) {
            activity.finishWithQuestion(6);
            return;
        }
        // Any id not matched above, including question_0, falls through to 0. For example,
        // question_0 returns 0 and question_4 returns 4.
        activity.finishWithQuestion(0);
    }
}
