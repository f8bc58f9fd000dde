/*
 * Turning the main switch off forces the switch, near beam, far beam and both fog lights off, and
 * leaves the hazard light alone. Turning it on changes nothing.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.view.LightButton;

class MainSwitchListener implements LightButton.ToggleListener {
    final ExamFragment fragment;

    MainSwitchListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean on) {
        if (!on) {
            fragment.mainSwitch.applyState(false);
            fragment.nearLight.applyState(false);
            fragment.farLight.applyState(false);
            fragment.frontFog.applyState(false);
            fragment.rearFog.applyState(false);
        }
    }

    @Override
    public void onRapidClick() {
    }
}
