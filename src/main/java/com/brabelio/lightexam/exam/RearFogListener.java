/*
 * Works like FrontFogListener for the rear fog button: the front fog copies the new state, and
 * without the main switch both fog lights go back off with a message.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lib.util.MessageUtil;
import com.brabelio.lightexam.view.LightButton;

class RearFogListener implements LightButton.ToggleListener {
    final ExamFragment fragment;

    RearFogListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean on) {
        fragment.frontFog.applyState(on);
        if (!fragment.mainSwitch.isOn()) {
            MessageUtil.show(fragment.hostActivity, "未开总开关之前,无法打开此灯.");
            fragment.frontFog.applyState(false);
            fragment.rearFog.applyState(false);
        }
    }

    @Override
    public void onRapidClick() {
    }
}
