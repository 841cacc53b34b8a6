/*
 * Records, for one video and channel, a list of unlock entries, each an UnlockedEpisodeLocalDTO
 * with an episode, a time and a status. Every instance is built through the one three-argument
 * constructor.
 */
package com.zenvezo.player.xiniu.domain;

import java.util.List;

public class UnlockedEpisodeLocal {
    private Long videoId;
    private Integer channel;
    private List<UnlockedEpisodeLocalDTO> touristsEpisodeDTOS;

    /**
     * Keeps the list reference as passed in; any of the three arguments may be null, since nothing
     * here checks them.
     */
    public UnlockedEpisodeLocal(Long videoId, Integer channel, List<UnlockedEpisodeLocalDTO> touristsEpisodeDTOS) {
        this.videoId = videoId;
        this.channel = channel;
        this.touristsEpisodeDTOS = touristsEpisodeDTOS;
    }

    public Integer getChannel() {
        return channel;
    }

    public List<UnlockedEpisodeLocalDTO> getTouristsEpisodeDTOS() {
        return touristsEpisodeDTOS;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setTouristsEpisodeDTOS(List<UnlockedEpisodeLocalDTO> touristsEpisodeDTOS) {
        this.touristsEpisodeDTOS = touristsEpisodeDTOS;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
