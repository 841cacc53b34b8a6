// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: a drama widget. Its fragment is a plain
// empty Fragment; it keeps the current episode index.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public class IDPWidget {
    private Fragment fragment;
    private int currentDramaIndex;

    IDPWidget(int currentDramaIndex) {
        this.currentDramaIndex = currentDramaIndex;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }

    public int getCurrentDramaIndex() {
        return currentDramaIndex;
    }

    public void setCurrentDramaIndex(int index) {
        currentDramaIndex = index;
    }

    public void seekTo(long millis) {
    }

    public void destroy() {
        fragment = null;
    }
}
