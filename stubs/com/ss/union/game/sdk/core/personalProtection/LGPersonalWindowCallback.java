// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.core.personalProtection;

public interface LGPersonalWindowCallback {
    void onShow();

    void onClose();
}
