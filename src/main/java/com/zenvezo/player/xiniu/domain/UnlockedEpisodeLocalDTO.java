/*
 * Describes one unlock entry with an episode number, an unlock time and a status code, all boxed
 * so each may be null.
 */
package com.zenvezo.player.xiniu.domain;

public class UnlockedEpisodeLocalDTO {
    private Long unlockEpisode;
    private Long unlockTime;
    private Integer unlockStatus;

    /**
     * The argument order is episode, time, status; episode and time are both Long, so swapping
     * them still compiles.
     */
    public UnlockedEpisodeLocalDTO(Long unlockEpisode, Long unlockTime, Integer unlockStatus) {
        this.unlockEpisode = unlockEpisode;
        this.unlockTime = unlockTime;
        this.unlockStatus = unlockStatus;
    }

    public Long getUnlockEpisode() {
        return unlockEpisode;
    }

    public Integer getUnlockStatus() {
        return unlockStatus;
    }

    public Long getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockEpisode(Long unlockEpisode) {
        this.unlockEpisode = unlockEpisode;
    }

    public void setUnlockStatus(Integer unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public void setUnlockTime(Long unlockTime) {
        this.unlockTime = unlockTime;
    }
}
