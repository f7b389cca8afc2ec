// Stand-in for com.bytedance.sdk.openadsdk.TTAdConstant of the CSJ ad SDK (not served by any
// registry): the constants the app passes to the SDK.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    /** Scenes a full-screen or reward video is shown in. */
    enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
