// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: native ad content, all empty.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

public class ATNativeMaterial {
    public String getTitle() {
        return "";
    }

    public String getDescriptionText() {
        return "";
    }

    public String getIconImageUrl() {
        return "";
    }

    public String getMainImageUrl() {
        return "";
    }

    public String getCallToActionText() {
        return "";
    }

    /** A plain empty view stands for the ad's media. */
    public View getAdMediaView(FrameLayout parent) {
        return new View(parent.getContext());
    }
}
