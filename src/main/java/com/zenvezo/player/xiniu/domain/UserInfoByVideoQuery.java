/*
 * Pairs a video id with a channel as query values; the empty constructor leaves both null until
 * the setters run.
 */
package com.zenvezo.player.xiniu.domain;

public class UserInfoByVideoQuery {

    private Long videoId;
    private Integer channel;

    public UserInfoByVideoQuery() {
    }

    public UserInfoByVideoQuery(Long videoId, Integer channel) {
        this.videoId = videoId;
        this.channel = channel;
    }

    public Integer getChannel() {
        return channel;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
