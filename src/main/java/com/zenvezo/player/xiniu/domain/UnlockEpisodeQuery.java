/*
 * Bundles the parameters of an episode-unlock request: video id, unlock type, channel, a coin
 * count, the episodes to unlock and a bundle name. All values are supplied through the single
 * constructor and can be changed afterwards through setters.
 */
package com.zenvezo.player.xiniu.domain;

import java.util.List;

public class UnlockEpisodeQuery {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * going through the accessors.
     */
    Long videoId;
    int unlockType;
    Integer channel;
    int viewingCoinsNum;
    /**
     * The list is stored as passed in, so later changes to the caller's list show up here too.
     */
    List<Integer> unlockEpisodes;
    String bundleName;

    /**
     * With no no-argument constructor, every value must be given at creation; unlockType and
     * viewingCoinsNum are primitives and cannot be null.
     */
    public UnlockEpisodeQuery(Long videoId, int unlockType, Integer channel, int viewingCoinsNum, List<Integer> unlockEpisodes, String bundleName) {
        this.videoId = videoId;
        this.unlockType = unlockType;
        this.channel = channel;
        this.viewingCoinsNum = viewingCoinsNum;
        this.unlockEpisodes = unlockEpisodes;
        this.bundleName = bundleName;
    }

    public String getBundleName() {
        return bundleName;
    }

    public Integer getChannel() {
        return channel;
    }

    public List<Integer> getUnlockEpisodes() {
        return unlockEpisodes;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public Long getVideoId() {
        return videoId;
    }

    public int getViewingCoinsNum() {
        return viewingCoinsNum;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setUnlockEpisodes(List<Integer> unlockEpisodes) {
        this.unlockEpisodes = unlockEpisodes;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }

    public void setViewingCoinsNum(int viewingCoinsNum) {
        this.viewingCoinsNum = viewingCoinsNum;
    }
}
