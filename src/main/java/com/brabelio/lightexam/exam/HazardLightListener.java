/*
 * Leaves both hazard button events unhandled, so the hazard light depends neither on the main
 * switch nor on turning it off.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.view.LightButton;

class HazardLightListener implements LightButton.ToggleListener {
    final ExamFragment fragment;

    HazardLightListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean on) {
    }

    @Override
    public void onRapidClick() {
    }
}
