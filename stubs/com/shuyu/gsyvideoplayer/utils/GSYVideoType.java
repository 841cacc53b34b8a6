// Replacement for GSYVideoPlayer (not served): GSYVideoType, process-wide display settings of the
// player views. Video is drawn on a TextureView; the show type says how it is fitted.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    /** Keeps the video's aspect ratio and fits it inside the view. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** Keeps the aspect ratio and fills the whole view, cropping the overflow. */
    public static final int SCREEN_TYPE_FULL = 4;

    /** The render type of a TextureView. */
    public static final int TEXTURE = 0;

    private static int showType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }

    public static int getRenderType() {
        return TEXTURE;
    }
}
