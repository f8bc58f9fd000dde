/*
 * Shows or hides the help text based on the clicked view's own label. The hide label hides
 * R.id.help and switches to the show label, and any other label does the opposite.
 */
package com.brabelio.lightexam.exam;

import android.view.View;
import android.widget.TextView;

import com.brabelio.lightexam.R;

class HelpToggleListener implements View.OnClickListener {
    private final View rootView;

    HelpToggleListener(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onClick(View v) {
        TextView onOffButton = (TextView) v;

        // Any label other than the exact hide text, blank included, falls into the show branch.
        if (onOffButton.getText().equals("关闭提示")) {
            this.rootView.findViewById(R.id.help).setVisibility(View.GONE);
            onOffButton.setText("打开提示");
        } else {
            this.rootView.findViewById(R.id.help).setVisibility(View.VISIBLE);
            onOffButton.setText("关闭提示");
        }
    }
}
