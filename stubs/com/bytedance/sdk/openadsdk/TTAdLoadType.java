// Stand-in for com.bytedance.sdk.openadsdk.TTAdLoadType of the CSJ ad SDK (not served by any
// registry): how a request loads its ad.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
