package org.cocos2dx.javascript;

import android.content.Context;

/**
 * Hands the app's and the game JS's requests on to OhayooSDK.
 */
public class SDKWrapper {
    private static final SDKWrapper instance = new SDKWrapper();
    OhayooSDK sdk;

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
        sdk = new OhayooSDK();
        sdk.init(context);
    }

    public void loadRewardVideo() {
        sdk.cacheRewardAd();
    }

    public void onDestroy() {
        sdk.onDestroy();
    }

    /** Called by the game's JS. */
    public static void showRewardVideo() {
        instance.sdk.onShowRewardAd();
    }

    /** Called by the game's JS. */
    public static void openPersonalPrivacySettingWindow() {
        instance.sdk.onPersonalPrivacySettingWindow();
    }
}
