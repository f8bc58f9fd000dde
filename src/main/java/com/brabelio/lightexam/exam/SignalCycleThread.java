/*
 * While the fragment's threadRunning flag is true, this posts what 2 messages to uiHandler 100 ms
 * apart. They toggle the main switch, near, far, hazard, rear fog and front fog in turn, so
 * ExamHandler flips the lights on the UI thread. The flag is checked before every sleep. After it
 * is cleared, at most one more message goes out, and ExamHandler ignores that message because it
 * checks the flag too.
 */
package com.brabelio.lightexam.exam;

/** 循环发送灯光切换消息 */
class SignalCycleThread extends Thread {
	final ExamFragment fragment;

	SignalCycleThread(ExamFragment examFragment) {
		fragment = examFragment;
	}

	@Override
	public void run() {
		while (fragment.threadRunning) {
			try {
				fragment.uiHandler.sendMessage(fragment.buildMessage(2, 1));
				if (fragment.threadRunning)
					sleep(100);
				else
					break;
				fragment.uiHandler.sendMessage(fragment.buildMessage(2, 2));
				if (fragment.threadRunning)
					sleep(100);
				else
					break;
				fragment.uiHandler.sendMessage(fragment.buildMessage(2, 3));
				if (fragment.threadRunning)
					sleep(100);
				else
					break;
				fragment.uiHandler.sendMessage(fragment.buildMessage(2, 6));
				if (fragment.threadRunning)
					sleep(100);
				else
					break;
				fragment.uiHandler.sendMessage(fragment.buildMessage(2, 5));
				if (fragment.threadRunning)
					sleep(100);
				else
					break;
				fragment.uiHandler.sendMessage(fragment.buildMessage(2, 4));
				if (fragment.threadRunning)
					sleep(100);
				else
					break;
			} catch (InterruptedException e) {
				// An interrupt only cuts the current sleep short; if threadRunning is still true,
				// the cycle restarts from the main switch.
				e.printStackTrace();
			}
		}
	}
}
