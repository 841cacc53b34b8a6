// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: how a splash ad ended.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    public int getDismissType() {
        return 0;
    }

    /** The stand-in has no splash-eye ad to hand over. */
    public Object getAtSplashEyeAd() {
        return null;
    }
}
