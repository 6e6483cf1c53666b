// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

public class LGSDKCore {
    /** Kept only: no remote config exists here, so nothing answers it. */
    static AppLogAbConfigGetListener abConfigGetListener;

    public static void registerAbConfigGetListener(AppLogAbConfigGetListener listener) {
        abConfigGetListener = listener;
    }

    /** Answers later on the main looper, by the network as it is then. */
    public static void init(final Context context, final LGSdkInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isNetworkConnected(context)) {
                    callback.onInitSuccess("local", "local", context.getPackageName(), "local");
                } else {
                    callback.onInitFailed(-1, "no network");
                }
            }
        });
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
