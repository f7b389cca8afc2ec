// Stand-in for com.bytedance.sdk.openadsdk.TTCustomController of the CSJ ad SDK (not served by
// any registry): the app's answers to what the SDK may read on the phone.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public abstract boolean isCanUseLocation();

    public abstract boolean alist();

    public abstract boolean isCanUsePhoneState();
}
