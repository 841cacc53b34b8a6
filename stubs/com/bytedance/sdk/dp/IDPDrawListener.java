// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: drama feed events (the stand-in's empty
// feed sends none).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> extra) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPRefreshFinish() {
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

    public void onDPClickAuthorName(Map<String, Object> extra) {
    }

    public void onDPClickAvatar(Map<String, Object> extra) {
    }

    public void onDPClickComment(Map<String, Object> extra) {
    }

    public void onDPClickLike(boolean isLiked, Map<String, Object> extra) {
    }

    public void onDPClickShare(Map<String, Object> extra) {
    }
}
