/*
 * Opens an app-store details page through a market: URI and then shows a recommendation message.
 */
package com.brabelio.lightexam.exam;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabelio.lib.util.MessageUtil;

class MarketClickListener implements View.OnClickListener {
    final ExamFragment exam;

    MarketClickListener(ExamFragment exam) {
        this.exam = exam;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("market://details?id=com.vertech.roadexame");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            exam.startActivity(intent);
            MessageUtil.show(exam.hostActivity, "推荐使用科目三语音助手,模拟语音环境,帮助学员通过考试.提高教练教学质量.");
        } catch (ActivityNotFoundException e) {
            MessageUtil.show(exam.hostActivity, "未发现应用市场,您也可以手动到市场上搜索'科目三语音助手'下载此软件,帮助您提高通过率!");
        }
    }
}
