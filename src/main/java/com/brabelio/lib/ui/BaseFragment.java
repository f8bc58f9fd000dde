/*
 * Base fragment that keeps the attaching Activity in hostActivity, which is null until onAttach
 * runs.
 */
package com.brabelio.lib.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

	public Activity hostActivity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		hostActivity = activity;
	}
}
