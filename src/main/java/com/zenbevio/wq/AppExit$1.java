package com.zenbevio.wq;

final class AppExit$1 implements Runnable{
	@Override
	public void run() {
		// Ends the whole process with status 0, so no later activity lifecycle callback runs.
		System.exit(0);
	}
}
