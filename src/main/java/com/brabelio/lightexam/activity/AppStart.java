/*
 * Splash screen built on the library Welcome activity: supplies the image to show, then opens
 * MainActivity.
 */
package com.brabelio.lightexam.activity;

import android.content.Intent;

import com.brabelio.lib.ui.activity.start.Welcome;
import com.brabelio.lightexam.R;

public class AppStart extends Welcome {

    @Override
    protected int getWelcomeImage() {
        return R.drawable.main;
    }

    @Override
    protected void enterApp() {
        com.umeng.a.b.c(this);
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
