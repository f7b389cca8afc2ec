// Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd of the CSJ ad SDK (not served by any
// registry): a loaded banner or feed (express) ad. The stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {
    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    void setSlideIntervalTime(int intervalMillis);

    void render();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
