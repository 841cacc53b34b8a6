/*
 * Plain holder pairing a video id and channel with an integer status; the no-arg constructor
 * leaves all three null, and setters can change any of them later.
 */
package com.zenvezo.player.xiniu.domain;

public class VideoStatus {
    private Long videoId;
    private Integer channel;
    private Integer status;

    public VideoStatus() {
    }

    /**
     * Delegates with status 0, so new VideoStatus(5L, 1) has status 0 rather than null.
     */
    public VideoStatus(Long videoId, Integer channel) {
        this(videoId, channel, 0);
    }

    public VideoStatus(Long videoId, Integer channel, Integer status) {
        this.videoId = videoId;
        this.channel = channel;
        this.status = status;
    }

    public Integer getChannel() {
        return channel;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
