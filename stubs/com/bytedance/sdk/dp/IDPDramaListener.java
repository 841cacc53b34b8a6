// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: drama page events (the stand-in's empty
// page sends none).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extra) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extra) {
    }

    public void onDPRequestStart(Map<String, Object> extra) {
    }

    public void onDPRequestSuccess(List<DPDrama> dramas) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDPPageChange(int position, Map<String, Object> extra) {
    }

    public void onDPSeekTo(int position, long time) {
    }

    public void onDramaSwitch(Map<String, Object> extra) {
    }

    public void onDPClose() {
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    public void onDPVideoPause(Map<String, Object> extra) {
    }

    public void onDPVideoContinue(Map<String, Object> extra) {
    }

    public void onDPVideoOver(Map<String, Object> extra) {
    }

    public void onDPVideoCompletion(Map<String, Object> extra) {
    }

    public interface Callback {
        void onDramaRewardArrived();
    }
}
