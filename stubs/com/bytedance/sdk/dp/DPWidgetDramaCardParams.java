// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: settings of a drama card (held, not used).
package com.bytedance.sdk.dp;

/**
 * Each setter drops its argument, so the width and listeners given here never reach a card.
 */
public class DPWidgetDramaCardParams {
    public static DPWidgetDramaCardParams obtain() {
        return new DPWidgetDramaCardParams();
    }

    public DPWidgetDramaCardParams width(int width) {
        return this;
    }

    public DPWidgetDramaCardParams autoPlay(boolean autoPlay) {
        return this;
    }

    public DPWidgetDramaCardParams looping(boolean looping) {
        return this;
    }

    public DPWidgetDramaCardParams muteDefault(boolean mute) {
        return this;
    }

    public DPWidgetDramaCardParams hideReplayButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams hideSoundButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams clickListener(ClickListener listener) {
        return this;
    }

    public DPWidgetDramaCardParams listener(IDPDramaCardListener listener) {
        return this;
    }

    public interface ClickListener {
        void onClick();
    }
}
