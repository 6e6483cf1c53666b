/*
 * Ends the process by posting System.exit(0) to the context's main looper, so it runs on the main
 * thread.
 */
package com.zenbevio.wq;

import android.content.Context;
import android.os.Handler;

public class AppExit {
	public static void exit(Context context){
		new Handler(context.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				System.exit(0);
			}
		});
	}
}
