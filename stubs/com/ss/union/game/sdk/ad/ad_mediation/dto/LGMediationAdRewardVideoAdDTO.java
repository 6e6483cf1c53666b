// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.ad.ad_mediation.dto;

import android.content.Context;

public class LGMediationAdRewardVideoAdDTO {
    public Context context;
    public String codeID;
    public String userID;
    public int videoPlayOrientation;
    public boolean isPopDownLoadWindow;
}
