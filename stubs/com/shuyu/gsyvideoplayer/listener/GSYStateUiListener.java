// Replacement for GSYVideoPlayer (not served): told of every play state a player view enters
// (GSYVideoView.CURRENT_STATE_*).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {

    void onStateChanged(int state);
}
