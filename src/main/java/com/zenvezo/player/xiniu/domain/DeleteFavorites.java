/*
 * Holds one favorites deletion entry: an episode ID paired with a channel code. Both are boxed
 * values and can be null.
 */
package com.zenvezo.player.xiniu.domain;

/**
 * 收藏实体
 *
 */
public class DeleteFavorites {

    /**
     * 集数ID
     */
    private Long videoId;

    /**
     * 渠道
     */
    private Integer channel;

    /**
     * Leaves videoId and channel null until the setters are called.
     */
    public DeleteFavorites() {
    }

    public DeleteFavorites(Long videoId, Integer channel) {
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
