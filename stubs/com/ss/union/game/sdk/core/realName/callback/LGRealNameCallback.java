// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.core.realName.callback;

import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

public interface LGRealNameCallback {
    void onSuccess(boolean realNamePass, boolean legalAge, LGRealNameRewardInfo realNameRewardInfo);

    void onFail(int errorCode, String errorMsg);
}
