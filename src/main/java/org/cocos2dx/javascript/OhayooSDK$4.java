package org.cocos2dx.javascript;

import android.util.Log;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

/**
 * Reacts to a shown reward ad. Every terminal event drops the ad held by the SDK.
 */
class OhayooSDK$4 implements LGMediationAdRewardVideoAd.InteractionCallback {
	final OhayooSDK sdk;

	OhayooSDK$4(OhayooSDK sdk){
		this.sdk = sdk;
	}
	@Override
	public void onRewardClick() {
		Log.e(sdk.TAG, "RewardVideoAd bar click");
	}

	@Override
	public void onRewardedAdShow() {
		Log.e(sdk.TAG, "RewardVideoAd show");
	}

	@Override
	public void onRewardedAdShowFail(int errorCode, String errorMsg) {
		Log.e(sdk.TAG, "RewardVideoAd onRewardedAdShowFail code = " + errorCode + "---message = " + errorMsg);
		// Dropping the ad and reloading after 100 ms lets the next request find one ready.
		sdk.rewardVideoAd = null;
		sdk.delayReloadRewardAd();
	}

	@Override
	public void onRewardedAdClosed() {
		Log.e(sdk.TAG, "RewardVideoAd close");
		sdk.rewardVideoAd = null;
		sdk.delayReloadRewardAd();

	}

	@Override
	public void onRewardVerify(boolean rewardVerify, float amount, String rewardName) {

		Log.e(sdk.TAG, "RewardVideoAd verify:" + rewardVerify + " amount:" + amount + " name:" + rewardName);
		// Success reaches JS only here, on reward verification, not on close or completion.
		sdk.rewardVideoAd = null;
		sdk.CallResultOfRewardAd(true);
	}

	@Override
	public void onSkippedVideo() {
		Log.e(sdk.TAG, "RewardVideoAd onSkippedVideo");
		// Skip drops the ad but neither reports to JS nor reloads.
		sdk.rewardVideoAd = null;
	}

	@Override
	public void onVideoComplete() {
		Log.e(sdk.TAG, "RewardVideoAd complete");
		sdk.rewardVideoAd = null;
	}

	@Override
	public void onVideoError() {
		Log.e(sdk.TAG, "RewardVideoAd error");
		sdk.rewardVideoAd = null;

	}
}
