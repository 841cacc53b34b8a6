// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: privacy questions the SDK asks the app.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public abstract boolean isTeenagerMode();
}
