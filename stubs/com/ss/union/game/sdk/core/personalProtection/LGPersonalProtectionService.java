// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.core.personalProtection;

import android.util.Log;

public class LGPersonalProtectionService {
    public void openPersonalPrivacySettingWindow(LGPersonalWindowCallback callback) {
        Log.d("LGSDK", "personal privacy setting window opens");
        callback.onShow();
        callback.onClose();
    }
}
