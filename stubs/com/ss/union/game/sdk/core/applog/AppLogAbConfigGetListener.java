// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.core.applog;

public interface AppLogAbConfigGetListener {
    void onRemoteAbConfigGet(boolean isSuccess, String config);
}
