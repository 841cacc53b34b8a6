// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: called when a drama page is entered.
package com.bytedance.sdk.dp;

import android.content.Context;

public interface IDramaDetailEnterDelegate {
    void onEnter(Context context, DPDrama drama, int index);
}
