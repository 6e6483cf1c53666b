package com.zenbevio.wq;

import android.content.Context;

/**
 * Static entry point that takes a Context; callers need no instance.
 */
public class AppExit {
	public static void exit(Context context){
	}
}
