// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.core.LGSDKCore;

public class LGMediationAdService {
    public interface MediationRewardVideoAdListener {
        void onError(int errorCode, String errorMsg);

        void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad);

        void onRewardVideoCached(LGMediationAdRewardVideoAd ad);
    }

    /** Answers later on the main looper: a new ad with a connected network, else an error. */
    public void loadRewardVideoAd(final Activity activity, LGMediationAdRewardVideoAdDTO dto, final MediationRewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (LGSDKCore.isNetworkConnected(activity)) {
                    listener.onRewardVideoAdLoad(new LGMediationAdRewardVideoAd());
                } else {
                    listener.onError(-1, "no network");
                }
            }
        });
    }
}
