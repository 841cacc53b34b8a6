/*
 * Describes one video: its identity (videoId and channel), display text, cover image, episode
 * counts, heat, update time and a favorites flag. One constructor takes explicit values, another
 * copies a ByteDance SDK DPDrama, and a no-arg constructor is hidden from Room by @Ignore. equals
 * and hashCode both use only videoId and channel, so two details for the same video and channel
 * match in sets and maps whatever their other fields hold. The derived getters and channel checks
 * carry @JsonIgnore and are not serialized.
 */
package com.zenvezo.player.xiniu.domain;

import androidx.room.Ignore;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import stats.PlayTimeStats;

import analytics.AppConfig;

public class VideoDetail implements Serializable {

    private Long videoId;
    private String name;
    private String outerTypeDesc;
    private String introduce;
    private String image;
    private Integer renewEpisodes;
    /**
     * Starts at 1 for the no-arg constructor; the other constructors overwrite it, and the DPDrama
     * one takes the drama's index.
     */
    private Integer currentEpisodes = 1;
    private Long heat;
    /**
     * Jackson reads and writes updateTime as text in the yyyy-MM-dd HH:mm:ss pattern, which has no
     * zone part.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime updateTime;
    private String url;
    private Integer channel;
    private boolean favorites;

    /**
     * Parameter order puts channel second, right after videoId, unlike the field order; favorites
     * stays false.
     */
    public VideoDetail(Long videoId, Integer channel, String name, String outerTypeDesc, String introduce, String image, Integer renewEpisodes, Integer currentEpisodes, Long heat, LocalDateTime updateTime, String url) {
        this.videoId = videoId;
        this.channel = channel;
        this.name = name;
        this.outerTypeDesc = outerTypeDesc;
        this.introduce = introduce;
        this.image = image;
        this.renewEpisodes = renewEpisodes;
        this.currentEpisodes = currentEpisodes;
        this.heat = heat;
        this.updateTime = updateTime;
        this.url = url;
    }

    /**
     * Copies id, title, type, description, cover, total and index from the drama. heat starts at
     * 0, updateTime is the moment of construction, url stays null and favorites false. The channel
     * comes from the caller, not from the drama.
     */
    public VideoDetail(DPDrama videoInfo, Integer channel) {
        this.videoId = videoInfo.id;
        this.name = videoInfo.title;
        this.outerTypeDesc = videoInfo.type;
        this.introduce = videoInfo.desc;
        this.image = videoInfo.coverImage;
        this.renewEpisodes = videoInfo.total;
        this.currentEpisodes = videoInfo.index;
        this.heat = 0L;
        this.updateTime = LocalDateTime.now();
        this.channel = channel;
    }

    @Ignore
    public VideoDetail() {
    }

    /**
     * Two details are equal when both videoId and channel match; the calls on this.videoId and
     * this.channel expect both to be set on the receiver.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoDetail that = (VideoDetail) o;
        return this.videoId.equals(that.videoId) && this.channel.equals(that.channel);
    }

    public Integer getChannel() {
        return channel;
    }

    public Integer getCurrentEpisodes() {
        return currentEpisodes;
    }

    @JsonIgnore
    public String getFirstOuterTypeDesc() {
        // When StringUtils.isTrimEmpty(outerTypeDesc) holds, the value is returned unchanged. Otherwise only the
        // part before the first "、" is kept, so "A、B、C" gives "A" and "A" gives "A".
        if (StringUtils.isTrimEmpty(outerTypeDesc)) {
            return outerTypeDesc;
        }
        return outerTypeDesc.contains("、") ? outerTypeDesc.split("、")[0] : outerTypeDesc;
    }

    public Long getHeat() {
        return heat;
    }

    /**
     * Passes heat, which is null after the no-arg constructor until set, to
     * PlayTimeStats.formatHeat for its display text.
     */
    @JsonIgnore
    public String getHeatDesc() {
        return PlayTimeStats.formatHeat(heat);
    }

    public String getImage() {
        return image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    public String getOuterTypeDesc() {
        return outerTypeDesc;
    }

    public Integer getRenewEpisodes() {
        return renewEpisodes;
    }

    public LocalDateTime getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public Long getVideoId() {
        return videoId;
    }

    /**
     * Hashes the same two fields that equals compares, so equal details give equal hashes;
     * Objects.hash accepts null values.
     */
    @Override
    public int hashCode() {
        return Objects.hash(videoId, channel);
    }

    /**
     * Calls equals on the AppConfig constant, so a null channel gives false here and in
     * isChannelSelf.
     */
    @JsonIgnore
    public boolean isChannelCsj() {
        return AppConfig.Channel.CSJ.equals(channel);
    }

    @JsonIgnore
    public boolean isChannelSelf() {
        return AppConfig.Channel.SELF.equals(channel);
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

    public void setHeat(Long heat) {
        this.heat = heat;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOuterTypeDesc(String outerTypeDesc) {
        this.outerTypeDesc = outerTypeDesc;
    }

    public void setRenewEpisodes(Integer renewEpisodes) {
        this.renewEpisodes = renewEpisodes;
    }

    public void setUpdateTime(LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
