package com.zenbevio.wq;

import android.content.Context;
import android.os.Handler;

/**
 * Static entry point that takes a Context; callers need no instance.
 */
public class AppExit {
	public static void exit(Context context){
		new Handler(context.getMainLooper()).post(new AppExit$1());
	}
}
