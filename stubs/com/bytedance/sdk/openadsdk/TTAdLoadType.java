// Stand-in for the ByteDance (CSJ) ad SDK, which cannot be had: kind of load.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
