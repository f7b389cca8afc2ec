package com.brarefen.basecore.state;

/**
 * The ad network's app id and the code id of each ad place; an empty id turns that ad off.
 */
public class AdConfig {
    /**
     * All fields are final, so a config cannot change once built. Ids are stored as given: this
     * class checks none of them for null or empty.
     */
    private final String appId;
    private final String splashId;
    private final String fullScreenId;
    private final String interstitialId;
    private final String bannerId;
    private final String nativeExpressId;
    private final String rewardId;
    /**
     * In milliseconds, as read from the integer resource in AdManager.
     */
    private final int splashTimeout;

    /**
     * @param splashTimeout how long a splash ad may take to load, in milliseconds
     */
    public AdConfig(String appId, String splashId, String fullScreenId, String interstitialId,
                    String bannerId, String nativeExpressId, String rewardId, int splashTimeout) {
        this.appId = appId;
        this.splashId = splashId;
        this.fullScreenId = fullScreenId;
        this.interstitialId = interstitialId;
        this.bannerId = bannerId;
        this.nativeExpressId = nativeExpressId;
        this.rewardId = rewardId;
        this.splashTimeout = splashTimeout;
    }

    public String getAppId() {
        return appId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getFullScreenId() {
        return fullScreenId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getNativeExpressId() {
        return nativeExpressId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public int getSplashTimeout() {
        return splashTimeout;
    }
}
