/*
 * Bridges reward video ads between the game's script side and the SDK's mediation ad service. The
 * script calls cacheRewardAd to preload an ad and onShowRewardAd to show one. Results go back as
 * OnRewardVideoCallBack(1) or OnRewardVideoCallBack(0), evaluated on the GL thread. isLoadingAd
 * keeps to one outstanding load, and rewardVideoAd holds the loaded ad until a show event drops
 * it. getContext() is cast to both Activity and Cocos2dxActivity, so the context given to init
 * must be a Cocos2dxActivity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.personalProtection.LGPersonalWindowCallback;

import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class OhayooSDK extends SDKClass {
    public static final String TAG = "OhayooSDK";
    /**
     * True from the moment a load request is issued until one of its three load callbacks runs.
     * While true, new loads are skipped and show requests fail at once.
     */
    boolean isLoadingAd;
    /**
     * Holds the ad from the latest load or cache callback. It is null before the first load, after
     * any show event drops it, and after onDestroy.
     */
    LGMediationAdRewardVideoAd rewardVideoAd;

    /**
     * Toasts must be made on the UI thread, so this posts to the tracked activity. It needs an
     * activity to have started.
     */
    private void ShowMessage(final String msg) {
        OhayooApplication.curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(OhayooApplication.curActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void cacheRewardAd() {
        super.cacheRewardAd();
        loadAd();
    }

    @Override
    public void onShowRewardAd() {
        Log.i(TAG, "onShowRewardAd: start");
        super.onShowRewardAd();
        // There are three cases. While a load is pending, the request fails without starting
        // another load. A ready ad is shown, and its result arrives later from the show callbacks.
        // Otherwise a load starts and the request fails now. For example, a first call without
        // cacheRewardAd finds rewardVideoAd null, starts loadAd, and the script receives 0.
        if (isLoadingAd) {
            ShowMessage("广告正在加载");
            Log.i(TAG, "onShowRewardAd: 广告正在加载 isLoadingAd");
            CallResultOfRewardAd(false);
        } else if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            showAd();
        } else {
            ShowMessage("广告正在加载");
            Log.i(TAG, "onShowRewardAd: 广告正在加载 rewardVideoAd");
            loadAd();
            CallResultOfRewardAd(false);
        }
    }

    /**
     * The script engine runs on the GL thread, so the evaluation is posted there. For example,
     * isSucc true evaluates window['OnRewardVideoCallBack'](1).
     */
    final void CallResultOfRewardAd(final boolean isSucc) {
        ((Cocos2dxActivity) getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window['OnRewardVideoCallBack'](" + (isSucc ? "1" : "0") + ")");
            }
        });
    }

    private void loadAd()
    {
        Log.i(TAG, "loadAd: start");
        // Drops repeat calls while a load is outstanding. Both onShowRewardAd and the delayed
        // reload can reach here.
        if (isLoadingAd)
        {
            return;
        }
        LGMediationAdRewardVideoAdDTO rewardVideoAdDTO = new LGMediationAdRewardVideoAdDTO();
        rewardVideoAdDTO.context = getContext();
        rewardVideoAdDTO.codeID = "YOUR_AD_CODE_ID";
        // The user ID sent with the request is the device's ANDROID_ID setting.
        rewardVideoAdDTO.userID = Settings.System.getString(
            getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        rewardVideoAdDTO.videoPlayOrientation = 1;
        rewardVideoAdDTO.isPopDownLoadWindow = true;
        // Both onRewardVideoAdLoad and onRewardVideoCached store the ad. Whether it can be shown
        // yet is decided by isReady in onShowRewardAd.
        LGAdManager.getMediationAdService().loadRewardVideoAd((Activity) getContext(), rewardVideoAdDTO, new LGMediationAdService.MediationRewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error, the flag is cleared but no ad is stored. The next show request
                // therefore takes the load-again branch.
                isLoadingAd = false;
                Log.e(TAG, "RewardVideoAd code:" + errorCode + ",message:" + errorMsg);
            }

            @Override
            public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd lgMediationAdRewardVideoAd) {
                isLoadingAd = false;
                Log.e(TAG, "onRewardVideoAdLoad");
                rewardVideoAd = lgMediationAdRewardVideoAd;
            }

            @Override
            public void onRewardVideoCached(LGMediationAdRewardVideoAd lgMediationAdRewardVideoAd) {
                isLoadingAd = false;
                Log.e(TAG, "RewardVideoAd onRewardVideoCached");
                rewardVideoAd = lgMediationAdRewardVideoAd;
            }
        });
        // Marks the request outstanding until a load callback clears it.
        isLoadingAd = true;
    }

    /**
     * Reloads 100 ms later on the looper of the calling thread. It goes through loadAd, so a load
     * already in flight is not duplicated.
     */
    final void delayReloadRewardAd() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, 100);
    }

    @Override
    public void onPersonalPrivacySettingWindow() {
        // Opens the SDK's personal privacy settings window. Its show and close events are not
        // acted on.
        super.onPersonalPrivacySettingWindow();
        LGSDKDevKit.getPersonalProtectionService().openPersonalPrivacySettingWindow(new LGPersonalWindowCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onClose() {
                return;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK ad object when the host is destroyed, and clears the reference so it is
        // not shown afterwards.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }

    /**
     * Callers must first check that rewardVideoAd is ready, as onShowRewardAd does. The script
     * receives 1 only from onRewardVerify. A close or show failure without verification sends the
     * script no result and instead reloads after 100 ms.
     */
    private void showAd() {
        // Every terminal event drops the ad held here.
        rewardVideoAd.show((Activity) getContext(), new LGMediationAdRewardVideoAd.InteractionCallback() {
            @Override
            public void onRewardClick() {
                Log.e(TAG, "RewardVideoAd bar click");
            }

            @Override
            public void onRewardedAdShow() {
                Log.e(TAG, "RewardVideoAd show");
            }

            @Override
            public void onRewardedAdShowFail(int errorCode, String errorMsg) {
                Log.e(TAG, "RewardVideoAd onRewardedAdShowFail code = " + errorCode + "---message = " + errorMsg);
                // A failed show leaves no usable ad, so a new one is requested after a short
                // delay.
                rewardVideoAd = null;
                delayReloadRewardAd();
            }

            @Override
            public void onRewardedAdClosed() {
                Log.e(TAG, "RewardVideoAd close");
                // Closing is where the next ad gets preloaded, so a later show request can find
                // one ready.
                rewardVideoAd = null;
                delayReloadRewardAd();

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, float amount, String rewardName) {

                Log.e(TAG, "RewardVideoAd verify:" + rewardVerify + " amount:" + amount + " name:" + rewardName);
                rewardVideoAd = null;
                // Only a verified reward reports success to the script. No reload is started here;
                // it waits for the close callback.
                CallResultOfRewardAd(true);
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "RewardVideoAd onSkippedVideo");
                // Skip, completion and video error only drop the ad. A new load waits for the
                // close or show-fail callback, or the next show request.
                rewardVideoAd = null;
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "RewardVideoAd complete");
                rewardVideoAd = null;
            }

            @Override
            public void onVideoError() {
                Log.e(TAG, "RewardVideoAd error");
                rewardVideoAd = null;

            }
        });
    }
}
