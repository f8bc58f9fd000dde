/*
 * When the front fog button toggles, the rear fog follows it, and both fog lights are undone if
 * the main switch is off.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lib.util.MessageUtil;
import com.brabelio.lightexam.view.LightButton;

class FrontFogListener implements LightButton.ToggleListener {
    final ExamFragment fragment;

    FrontFogListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean on) {
        // Front and rear fog lights are switched together.
        fragment.rearFog.applyState(on);
        // The rear fog has already copied the new state, so with the main switch off both lights
        // are forced back off and a message is shown.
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
