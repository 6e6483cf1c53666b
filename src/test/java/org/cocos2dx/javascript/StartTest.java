/*
 * Checks that the manifest's application is OhayooApplication and that starting AppActivity holds
 * no reward ad at once. After 1000 ms of main-looper time, a ready ad is held and no load is
 * pending.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startLoadsARewardAd1000msAfterInit() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof OhayooApplication);
        Robolectric.buildActivity(AppActivity.class).setup();
        OhayooSDK sdk = SDKWrapper.getInstance().sdk;

        assertNull(sdk.rewardVideoAd);
        // Idling 1000 ms runs the first load and its posted answer, which sets the ad and clears
        // isLoadingAd.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(sdk.rewardVideoAd.isReady());
        assertFalse(sdk.isLoadingAd);
    }
}
