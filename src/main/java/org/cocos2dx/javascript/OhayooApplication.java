/*
 * At process start, this class tracks the most recently started activity in a static field, sets
 * global anti-addiction and real-name callbacks, and starts the SDK. The anti-addiction trigger
 * and a real-name failure both close the whole task through that tracked activity. After a
 * successful init, loading the first reward video through the SDK wrapper is scheduled one second
 * later. A failed init shows a no-network dialog once an activity exists, and its button closes
 * the task. OhayooSDK also reads the static activity field, to show its toasts.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

public class OhayooApplication extends Application {
    public static final String TAG = "OhayooSdkApplication";
    /**
     * Assigned only in onActivityStarted and never reset, so it keeps the last started activity
     * even after that activity stops or is destroyed. It is null until the first activity starts.
     */
    public static Activity curActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first in onCreate, so tracking is in place before any SDK callback below
        // needs curActivity.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Tracks start, not resume, so an activity counts as current as soon as it becomes
                // visible.
                curActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new LGAntiAddictionGlobalCallback() {
            @Override
            public void onTriggerAntiAddiction() {
                Log.d(TAG, "onTriggerAntiAddiction(), exit");
                // finishAffinity closes every activity in the current task below and including the
                // tracked one, ending the game's UI.
                curActivity.finishAffinity();
            }
        });

        LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean realNamePass, boolean legalAge, LGRealNameRewardInfo realNameRewardInfo) {
                // A successful real-name check is only logged. Passing or failing the age check
                // does not change the flow here.
                Log.d(TAG, "RealName onSuccess isRealNameValid : " + realNamePass + "--isAdult = " + legalAge);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.d(TAG, "RealName onFail errorCode : " + errorCode + "--errorMsg = " + errorMsg);
                // Any real-name failure ends the task, the same way as the anti-addiction trigger.
                curActivity.finishAffinity();
            }
        });
        LGSDKCore.registerAbConfigGetListener(new AppLogAbConfigGetListener() {
            @Override
            public void onRemoteAbConfigGet(boolean isSuccess, String s) {
            }
        });
        // The application context is used because no activity exists yet when onCreate runs.
        LGSDKCore.init(getApplicationContext(), new LGSdkInitCallback() {
            @Override
            public void onInitSuccess(String appId, String cid, String appName, String channel) {
                Log.e(TAG, "sdk init success");
                // new Handler() binds to the looper of the thread that delivers this callback. The
                // one-second delay defers the first reward video load until after init.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SDKWrapper.getInstance().loadRewardVideo();
                    }
                }, 1000);
            }

            @Override
            public void onInitFailed(int errorCode, String errorMessage) {
                Log.e(TAG, "sdk init failed, code = " + errorCode + " message = " + errorMessage);
                Handler handler = new Handler();
                // A 1 ms post moves the dialog out of the SDK callback onto a later message.
                // Until an activity has started, it posts itself again, as the builder needs one.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (curActivity == null) {
                            handler.postDelayed(this, 1);
                            return;
                        }
                        // The dialog builder needs an activity context, which is why the retry
                        // above waits for curActivity.
                        AlertDialog.Builder alert = new AlertDialog.Builder(curActivity);
                        alert.setMessage("当前无网络，请开启网络").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            //单击事件
                            public void onClick(DialogInterface dialog, int which) {
                                // The only way out of the dialog closes the task, so the game
                                // cannot continue after a failed init.
                                curActivity.finishAffinity();
                            }
                        });
                        //显示
                        alert.create().show();
                    }
                }, 1);
            }
        });
    }

    /**
     * Queries the device's real-name status and only logs the outcome. It takes no action on
     * failure.
     */
    private void checkDeviceRealName() {
        LGSDKDevKit.getRealNameManager().checkDeviceRealName(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean realNamePass, boolean legalAge, LGRealNameRewardInfo realNameRewardInfo) {
                Log.d(TAG, "isRealNameVaild onsuc:" + realNamePass + ".isAdult:" + legalAge);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.d(TAG, "isRealNameVaild onfail:" + errorCode + ",:" + errorMsg);
            }
        });
    }
}
