// Stand-in for com.bytedance.sdk.openadsdk.CSJAdError of the CSJ ad SDK (not served by any
// registry): why a splash ad did not load or render.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final String msg;

    CSJAdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
