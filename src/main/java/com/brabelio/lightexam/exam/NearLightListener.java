/*
 * Every toggle of the near light turns the far light off. With the main switch off, the near light
 * is also forced back off with a prompt.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lib.util.MessageUtil;
import com.brabelio.lightexam.view.LightButton;

class NearLightListener implements LightButton.ToggleListener {
    final ExamFragment fragment;

    NearLightListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean on) {
        // This runs for on and off alike, so switching the near light in either direction resets
        // the far beam.
        fragment.farLight.applyState(false);
        if (!fragment.mainSwitch.isOn()) {
            fragment.nearLight.applyState(false);
            MessageUtil.show(fragment.hostActivity, "请先打开总开关");
        }
    }

    @Override
    public void onRapidClick() {
    }
}
