package org.cocos2dx.javascript.service;

import android.content.Context;

/**
 * Base of the game's SDK classes: keeps the context; the hooks are empty here.
 */
public class SDKClass {
    private Context context;

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void cacheRewardAd() {
    }

    public void onShowRewardAd() {
    }

    public void onPersonalPrivacySettingWindow() {
    }

    public void onDestroy() {
    }
}
