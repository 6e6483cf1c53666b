/*
 * Checks the reward-video flow that runs through SDKWrapper's static calls. Each test builds
 * AppActivity first, which runs the wrapper's init, and then reads the wrapper's package-private
 * sdk field to watch the held ad and the loading flag. Answers to a show or a load are posted to
 * the main looper, so they run only when a test advances its clock with idleFor. What JS was told
 * is read back from the scripts the bridge logs under its tag.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private ActivityController<AppActivity> controller;
    private OhayooSDK sdk;

    @Before
    public void start() {
        // setup() drives the activity through create, so onCreate has already called
        // SDKWrapper.init when the test body starts.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        sdk = SDKWrapper.getInstance().sdk;
    }

    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due. With 0 it runs only
     * the tasks already queued.
     */
    private static void idleFor(int ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each evalString call logs one script, so this list holds the scripts sent to JS, in the
     * order they were sent.
     */
    private static List<String> toldJs() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void readyAdIsShownAndItsRewardTellsJs1ThenANewAdLoads() {
        // 1000 ms lets the first load after init finish, so a ready ad is held before the show.
        idleFor(1000);
        LGMediationAdRewardVideoAd shown = sdk.rewardVideoAd;
        SDKWrapper.showRewardVideo();
        // Runs the posted playback, whose reward verify gives JS the script with 1.
        idleFor(0);
        assertEquals(List.of("window['OnRewardVideoCallBack'](1)"), toldJs());
        assertNull(sdk.rewardVideoAd);
        // Within 100 ms a fresh ad, different from the played one, is loaded and ready.
        idleFor(100);
        assertNotSame(shown, sdk.rewardVideoAd);
        assertTrue(sdk.rewardVideoAd.isReady());
    }

    @Test
    public void noReadyAdTellsJs0AndLoadsOnceWhileAsked() {
        SDKWrapper.showRewardVideo();
        assertTrue(sdk.isLoadingAd);
        SDKWrapper.showRewardVideo();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("广告正在加载", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("window['OnRewardVideoCallBack'](0)", "window['OnRewardVideoCallBack'](0)"), toldJs());
        idleFor(0);
        assertEquals(1, ShadowLog.getLogsForTag(OhayooSDK.TAG).stream().filter(item -> item.msg.equals("onRewardVideoAdLoad")).count());
        assertTrue(sdk.rewardVideoAd.isReady());
    }

    @Test
    public void eventsDropTheAdAndOnlyAShowFailureReloads() {
        idleFor(1000);
        List<LGMediationAdRewardVideoAd.InteractionCallback> shown = new ArrayList<>();
        // Replaces the ad with one whose show only records the callback, so the test can fire each
        // event by hand.
        sdk.rewardVideoAd = new LGMediationAdRewardVideoAd() {
            @Override
            public void show(Activity activity, InteractionCallback callback) {
                shown.add(callback);
            }
        };
        SDKWrapper.showRewardVideo();
        LGMediationAdRewardVideoAd.InteractionCallback events = shown.get(0);
        events.onRewardedAdShowFail(1, "show failed");
        assertNull(sdk.rewardVideoAd);
        idleFor(100);
        assertTrue(sdk.rewardVideoAd.isReady());

        events.onSkippedVideo();
        assertNull(sdk.rewardVideoAd);
        // A new ad is put back before each event so that its own clearing can be seen.
        sdk.rewardVideoAd = new LGMediationAdRewardVideoAd();
        events.onVideoComplete();
        assertNull(sdk.rewardVideoAd);
        sdk.rewardVideoAd = new LGMediationAdRewardVideoAd();
        events.onVideoError();
        assertNull(sdk.rewardVideoAd);
        idleFor(100);
        // Skip, complete and error each clear the ad without a reload, while a show failure
        // reloads.
        assertNull(sdk.rewardVideoAd);
        assertEquals(List.of(), toldJs());

        // With no network, a request with no ad starts a load, and the posted error clears
        // isLoadingAd and leaves no ad.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SDKWrapper.showRewardVideo();
        assertTrue(sdk.isLoadingAd);
        idleFor(0);
        assertFalse(sdk.isLoadingAd);
        assertNull(sdk.rewardVideoAd);
    }

    @Test
    public void destroyDestroysAndDropsTheHeldAd() {
        idleFor(1000);
        LGMediationAdRewardVideoAd held = sdk.rewardVideoAd;
        // Destroying the activity reaches SDKWrapper.onDestroy, which destroys the held ad and
        // clears the field.
        controller.destroy();
        assertFalse(held.isReady());
        assertNull(sdk.rewardVideoAd);
    }
}
