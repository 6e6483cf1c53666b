// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.core.realName;

import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

/** The service's own triggers are not rebuilt: whoever fires them reads the callbacks kept here. */
public class LGRealNameManager {
    public LGAntiAddictionGlobalCallback antiAddictionGlobalCallback;
    public LGRealNameCallback globalRealNameAuthCallback;

    public void setAntiAddictionGlobalCallback(LGAntiAddictionGlobalCallback callback) {
        antiAddictionGlobalCallback = callback;
    }

    public void setGlobalRealNameAuthCallback(LGRealNameCallback callback) {
        globalRealNameAuthCallback = callback;
    }

    /** No real-name record exists here, so the check fails. */
    public void checkDeviceRealName(final LGRealNameCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(-1, "no real-name record");
            }
        });
    }
}
