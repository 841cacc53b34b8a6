// Replacement for GSYVideoPlayer (not served): OrientationUtils turns an activity between portrait
// and landscape for a player, by button (resolveByClick/backToProtVideo) and, while enabled, by
// following the device's rotation sensor (OrientationEventListener).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    /** Delay (ms) that callers wait after turning back before they rebuild the layout. */
    private static final int BACK_DELAY = 300;

    private final Activity activity;
    private final OrientationEventListener eventListener;
    /** 0 = portrait, 1 = landscape, 2 = reverse landscape. */
    private int isLand;
    private boolean clickedLand;
    private boolean pause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        eventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (pause || degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((degrees >= 0 && degrees <= 30) || degrees >= 330) {
                    // Upright again: only turn back what the sensor turned, not a button choice.
                    if (isLand > 0 && !clickedLand) {
                        setOrientation(0);
                    }
                } else if (degrees >= 240 && degrees <= 300) {
                    clickedLand = false;
                    setOrientation(1);
                } else if (degrees >= 60 && degrees <= 120) {
                    clickedLand = false;
                    setOrientation(2);
                }
            }
        };
        eventListener.enable();
    }

    private void setOrientation(int land) {
        if (isLand == land) {
            return;
        }
        isLand = land;
        activity.setRequestedOrientation(land == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : land == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    /** Toggles between portrait and landscape, as a fullscreen button does. */
    public void resolveByClick() {
        clickedLand = isLand == 0;
        setOrientation(isLand == 0 ? 1 : 0);
    }

    /** Turns back to portrait; returns how long to wait for the turn (0 if already portrait). */
    public int backToProtVideo() {
        if (isLand == 0) {
            return 0;
        }
        clickedLand = false;
        setOrientation(0);
        return BACK_DELAY;
    }

    public int getIsLand() {
        return isLand;
    }

    public void setEnable(boolean enable) {
        if (enable) {
            eventListener.enable();
        } else {
            eventListener.disable();
        }
    }

    public void setIsPause(boolean pause) {
        this.pause = pause;
    }

    public void releaseListener() {
        eventListener.disable();
    }
}
