// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: what a drama page widget shows.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    public int index;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        return this;
    }

    /**
     * The id is dropped; only index is kept, as the widget's starting episode.
     */
    public DPWidgetDramaDetailParams id(long id) {
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams currentDuration(long millis) {
        return this;
    }

    public DPWidgetDramaDetailParams fromGid(String gid) {
        return this;
    }

    public DPWidgetDramaDetailParams from(DPDramaEnterFrom from) {
        return this;
    }

    public enum DPDramaEnterFrom {
        DEFAULT, DRAMA_CARD
    }
}
