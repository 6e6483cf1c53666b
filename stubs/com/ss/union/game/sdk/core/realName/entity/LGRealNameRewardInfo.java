// Stand-in for the publisher's game SDK (not rebuilt here).
package com.ss.union.game.sdk.core.realName.entity;

public class LGRealNameRewardInfo {
}
