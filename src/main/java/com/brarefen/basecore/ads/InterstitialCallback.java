package com.brarefen.basecore.ads;

/**
 * The events of one full-screen ad, from showing to closing or error.
 */
public interface InterstitialCallback {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();

    /** The ad could not be loaded or played. */
    void onAdError();
}
