/*
 * Interstitial callbacks plus the outcome of a reward video's reward check.
 */
package com.brarefen.basecore.ads;

public interface RewardCallback extends InterstitialCallback {
    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
}
