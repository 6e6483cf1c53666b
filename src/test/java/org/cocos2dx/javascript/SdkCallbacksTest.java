/*
 * Checks how the app answers the SDK's global outcomes, each seen through the activity's finishing
 * state, the dialog shown or a log. A failed init shows a no-network dialog whose OK finishes the
 * activity, even when the failure comes before any activity exists. An anti-addiction trigger or a
 * real-name failure finishes the activity, while a real-name success does not. The privacy entry
 * reaches the personal protection service, and AppExit queues its work on the main thread.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.realName.LGRealNameManager;
import com.zenbevio.wq.AppExit;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkCallbacksTest {
    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void initFailureShowsNoNetworkDialogWhoseOkClosesTheTask() {
        // The network is dropped first because the posted init answer reads the network only when
        // it runs.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppActivity activity = start();
        // 1 ms of looper time runs the posted init answer, which fails.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("当前无网络，请开启网络", shadowOf(dialog).getMessage());
        // The dialog alone does not finish the activity; only its positive button, after the
        // looper idles, does.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void initFailureBeforeAnyActivityShowsTheDialogOnceOneStarts() {
        // Clears the static current activity so that the init failure arrives while no activity is
        // held.
        OhayooApplication.curActivity = null;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        start();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("当前无网络，请开启网络", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void antiAddictionClosesTheTask() {
        AppActivity activity = start();
        // Fires the callback the app registered on the real-name manager, as the SDK would.
        LGSDKDevKit.getRealNameManager().antiAddictionGlobalCallback.onTriggerAntiAddiction();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void realNameFailureClosesTheTaskAndSuccessOnlyLogs() {
        AppActivity activity = start();
        LGRealNameManager realName = LGSDKDevKit.getRealNameManager();
        // A pass with legal age leaves the activity running.
        realName.globalRealNameAuthCallback.onSuccess(true, true, null);
        assertFalse(activity.isFinishing());
        realName.globalRealNameAuthCallback.onFail(1, "not verified");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyEntryOpensTheSdkWindow() {
        start();
        SDKWrapper.openPersonalPrivacySettingWindow();
        // The first message under that tag shows that the wrapper's call reached the personal
        // protection service.
        assertEquals("personal privacy setting window opens", ShadowLog.getLogsForTag("LGSDK").get(0).msg);
    }

    @Test
    public void exitPostsTheProcessEndToTheMainThread() {
        AppExit.exit(RuntimeEnvironment.getApplication());
        StringBuilder queue = new StringBuilder();
        // The main looper's queue is dumped as text, because the posted work must be seen queued
        // and not run.
        getMainLooper().dump(line -> queue.append(line), "");
        // AppExit$1 is the first anonymous class in AppExit, so the runnable posted by exit is
        // still waiting. The dump is the failure message.
        assertTrue(queue.toString(), queue.toString().contains("callback=com.zenbevio.wq.AppExit$1"));
    }
}
