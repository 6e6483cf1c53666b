// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class LGMediationAdRewardVideoAd {
    public interface InteractionCallback {
        void onRewardClick();

        void onRewardedAdShow();

        void onRewardedAdShowFail(int errorCode, String errorMsg);

        void onRewardedAdClosed();

        void onRewardVerify(boolean rewardVerify, float amount, String rewardName);

        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();
    }

    private boolean ready = true;

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }

    /** Plays the callback later on the main looper as a video watched to its end. */
    public void show(Activity activity, final InteractionCallback callback) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardedAdShow();
                callback.onVideoComplete();
                callback.onRewardVerify(true, 1, "reward");
                callback.onRewardedAdClosed();
            }
        });
    }
}
