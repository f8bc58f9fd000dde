/*
 * Forwards clicks on the title bar's share text to ExamFragment.shareExam, which shows a share
 * message.
 */
package com.brabelio.lightexam.exam;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final ExamFragment fragment;

    ShareClickListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.shareExam();
    }
}
