// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: a drama card (the stand-in never makes one).
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    boolean isPlaying();

    void start();

    void pause();

    void destroy();
}
