/*
 * Picker screen offering seven test questions. Tapping one ends the screen and hands its number
 * back to whichever screen started it for a result.
 */
package com.brabelio.lightexam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabelio.lib.ui.BaseActivity;
import com.brabelio.lightexam.R;

public class QuestionListActivity extends BaseActivity {

    /**
     * The listener only stores this reference at construction, and uses it when a click arrives,
     * after onCreate has run.
     */
    private View.OnClickListener questionClickListener = new QuestionClickListener(this);

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._question_list_activity);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("测试试题选择");

        // All seven buttons, 0 through 6, share one listener, which tells them apart by view id.
        findViewById(R.id.question_0).setOnClickListener(questionClickListener);
        findViewById(R.id.question_1).setOnClickListener(questionClickListener);
        findViewById(R.id.question_2).setOnClickListener(questionClickListener);
        findViewById(R.id.question_3).setOnClickListener(questionClickListener);
        findViewById(R.id.question_4).setOnClickListener(questionClickListener);
        findViewById(R.id.question_5).setOnClickListener(questionClickListener);
        findViewById(R.id.question_6).setOnClickListener(questionClickListener);
    }

    /**
     * The number goes back under the extra key "question" with RESULT_OK, which the caller
     * receives in onActivityResult; for example, tapping question_3 delivers 3.
     */
    void finishWithQuestion(int questionIndex) {
        Intent intent = new Intent();
        intent.putExtra("question", questionIndex);
        setResult(RESULT_OK, intent);
        finish();
    }

}
