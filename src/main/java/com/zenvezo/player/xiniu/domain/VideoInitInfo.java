/*
 * Holds a favorites flag with four boxed values: current episode, channel, number and user id. The
 * boxed values stay null until set, while favorites starts as false.
 */
package com.zenvezo.player.xiniu.domain;

public class VideoInitInfo {
    private boolean favorites;
    /**
     * Has no default here, unlike VideoDetail, where currentEpisodes starts at 1.
     */
    private Integer currentEpisodes;
    private Integer channel;
    private Integer number;
    private Integer userId;

    public Integer getChannel() {
        return channel;
    }

    public Integer getCurrentEpisodes() {
        return currentEpisodes;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getUserId() {
        return userId;
    }

    public boolean isFavorites() {
        return favorites;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setCurrentEpisodes(Integer currentEpisodes) {
        this.currentEpisodes = currentEpisodes;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
