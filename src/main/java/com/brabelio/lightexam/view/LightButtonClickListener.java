/*
 * Click handler each LightButton installs on itself: it vibrates for 100 ms, flips the state, then
 * reports the new state to the toggle listener.
 */
package com.brabelio.lightexam.view;

import android.view.View;

import com.brabelio.lib.util.VibrationUtil;

class LightButtonClickListener implements View.OnClickListener {

    final LightButton button;

    LightButtonClickListener(LightButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        VibrationUtil.vibrate(button.getContext(), 100L);
        button.toggle();
        if (button.toggleListener == null) {
            return;
        }
        button.toggleListener.onToggle(button.selected);
        // Switching off within a second of the previous click counts as a rapid click
        if (button.lastClickTime + 1000 > System.currentTimeMillis()
                && !button.selected) {
            button.toggleListener.onRapidClick();
        }
        // Recorded after the check, and only when a listener exists. For example, on at 0 ms then
        // off at 600 ms gives 1000 > 600 and fires onRapidClick, while off at 1,200 ms does not.
        button.lastClickTime = System.currentTimeMillis();
    }
}
