/*
 * Holds the query for pre-unlock data about one episode: its video ID, episode number, channel
 * code and app bundle name. Every field is boxed or a string, so any of them may be null when the
 * query is built with the no-argument constructor and only partly filled by setters.
 */
package com.zenvezo.player.xiniu.domain;

/**
 * 预解锁数据参数
 *
 */
public class PreUnlockDataQuery {

    /**
     * 集数ID
     */
    private Long videoId;
    /**
     * 集数
     */
    private Integer episode;
    /**
     * 渠道
     */
    private Integer channel;
    /**
     * 应用名称
     */
    private String bundleName;

    /**
     * All four fields start null. Callers fill them through the setters before the query is used.
     */
    public PreUnlockDataQuery() {
    }

    /**
     * Stores the four values exactly as passed, with no null checks or validation, so a null
     * argument stays null in the query.
     */
    public PreUnlockDataQuery(Long videoId, Integer episode, Integer channel, String bundleName) {
        this.videoId = videoId;
        this.episode = episode;
        this.channel = channel;
        this.bundleName = bundleName;
    }

    public String getBundleName() {
        return bundleName;
    }

    public Integer getChannel() {
        return channel;
    }

    public Integer getEpisode() {
        return episode;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setEpisode(Integer episode) {
        this.episode = episode;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
