/*
 * Holds a video's unlock state in public fields with non-null defaults: video 0, empty episode
 * strings, not VIP, and current episode 1.
 */
package com.zenvezo.player.xiniu.domain;

public class UnlockedEpisode {
    public long videoId = 0;
    public String unLockEpisodes = "";
    public String freeEpisodes = "";
    public Boolean isVip = false;
    public String vipExpireTime = "";
    public Integer currentEpisodes = 1;
}
