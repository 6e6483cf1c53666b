// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.core.init.callback;

public interface LGSdkInitCallback {
    void onInitSuccess(String appId, String cid, String appName, String channel);

    void onInitFailed(int errorCode, String errorMessage);
}
