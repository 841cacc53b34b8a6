/*
 * Holds a single VideoDetail together with a Page of VideoDetail entries, as a plain pair with
 * getters and setters and no logic linking the two.
 */
package com.zenvezo.player.xiniu.domain;

public class VideoList {
    private Page<VideoDetail> videoList;
    private VideoDetail video;

    public VideoDetail getVideo() {
        return video;
    }

    public Page<VideoDetail> getVideoList() {
        return videoList;
    }

    public void setVideo(VideoDetail video) {
        this.video = video;
    }

    public void setVideoList(Page<VideoDetail> videoList) {
        this.videoList = videoList;
    }
}
