/*
 * Runnable that calls enterApp on the given Welcome; Welcome posts it with its delay.
 */
package com.brabelio.lib.ui.activity.start;

class EnterAppTask implements Runnable {

	final Welcome welcome;

	EnterAppTask(Welcome welcome) {
		this.welcome = welcome;
	}

	@Override
	public void run() {
		welcome.enterApp();
	}
}
