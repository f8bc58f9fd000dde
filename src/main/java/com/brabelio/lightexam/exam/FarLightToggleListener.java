/*
 * Counts rapid clicks on the far-beam button into farLightToggleCount, which the pass-through
 * check needs to reach 2.
 */
package com.brabelio.lightexam.exam;

import com.brabelio.lightexam.view.LightButton;

class FarLightToggleListener implements LightButton.ToggleListener {
    final ExamFragment fragment;

    FarLightToggleListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean on) {
    }

    @Override
    public void onRapidClick() {
        ++this.fragment.farLightToggleCount;
    }
}
