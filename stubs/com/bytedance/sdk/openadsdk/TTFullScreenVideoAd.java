// Stand-in for com.bytedance.sdk.openadsdk.TTFullScreenVideoAd of the CSJ ad SDK (not served by
// any registry): a loaded full-screen (interstitial) video ad. The stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
