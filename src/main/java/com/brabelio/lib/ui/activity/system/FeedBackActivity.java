/*
 * Collects a suggestion and a contact entry from two text fields and hands both to a
 * FeedbackSubmitter, whose result is reported to a SubmitCallback bound to this activity.
 */
package com.brabelio.lib.ui.activity.system;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brabelio.lib.net.api.FeedbackSubmitter;
import com.brabelio.lib.ui.BaseActivity;
import com.brabelio.library.R;

public class FeedBackActivity extends BaseActivity {
	EditText suggestionEdit;
	EditText contactEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		setTitleText("意见提交");
		this.suggestionEdit = (EditText) findViewById(R.id.edit_suggestion);
		this.contactEdit = (EditText) findViewById(R.id.edit_contact);
	}

	/**
	 * Takes a View so it can serve as a click handler; both fields are read at click time, so
	 * blank fields are passed on as empty strings.
	 */
	public void submit(View view) {
		FeedbackSubmitter submitter = new FeedbackSubmitter(context,
				suggestionEdit.getText().toString(), contactEdit.getText()
						.toString());
		submitter.setCallback(new SubmitCallback(this));
		submitter.submit();
	}
}
