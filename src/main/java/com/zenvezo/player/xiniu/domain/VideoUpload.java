/*
 * Flat record of a video plus playback progress, built from one of three sources: a full field
 * list, a VideoDetail with progress values, or a DPDrama from the ByteDance content SDK with a
 * channel. Both shorter constructors funnel into the full one, which assigns every field, so all
 * defaults live in those delegating calls. Setters can change any field afterwards, and equals,
 * hashCode and toString each cover all nineteen fields.
 */
package com.zenvezo.player.xiniu.domain;

import com.bytedance.sdk.dp.DPDrama;

import java.util.Objects;

public class VideoUpload {
    private Boolean completed;
    private Integer channel;
    private Integer currentEpisodes;
    private Integer duration;
    private Integer episode;
    private Integer groupId;
    private Integer renewEpisodes;
    private Integer unlocks;
    private Long heat;
    private Long nextVideoId;
    private Long videoId;
    private String image;
    private String introduce;
    private String name;
    private String outerTypeDesc;
    private String scriptAuthor;
    private String scriptName;
    private String updateTime;
    private String url;

    /**
     * Parameter order differs from field declaration order: channel and videoId come first, then
     * descriptive text, then counts, with updateTime last. Many neighbouring parameters share a
     * type (Integer or String), so positional callers that swap two of them still compile;
     * argument order must follow this signature exactly.
     */
    public VideoUpload(Integer channel, Long videoId, String name, String outerTypeDesc, String introduce, String image,
                       Integer renewEpisodes, Integer currentEpisodes, Long heat, String url, Integer episode, Integer unlocks,
                       Boolean completed, Integer duration, Integer groupId, Long nextVideoId, String scriptAuthor, String scriptName,
                       String updateTime) {
        this.channel = channel;
        this.videoId = videoId;
        this.name = name;
        this.outerTypeDesc = outerTypeDesc;
        this.introduce = introduce;
        this.image = image;
        this.renewEpisodes = renewEpisodes;
        this.currentEpisodes = currentEpisodes;
        this.heat = heat;
        this.url = url;
        this.episode = episode;
        this.unlocks = unlocks;
        this.completed = completed;
        this.duration = duration;
        this.groupId = groupId;
        this.nextVideoId = nextVideoId;
        this.scriptAuthor = scriptAuthor;
        this.scriptName = scriptName;
        this.updateTime = updateTime;
    }

    /**
     * Copies channel, id, name, outer type, introduction, image, renew episode count, heat and URL
     * from the detail, and takes the progress values from the arguments. scriptAuthor and
     * scriptName are set to null. A null videoDetail throws NullPointerException before any field
     * is set, because its getters run while the this(...) arguments are evaluated.
     */
    public VideoUpload(VideoDetail videoDetail, Integer currentEpisodes, Integer episode, Integer unlocks, Boolean completed, Integer duration, Integer groupId, Long nextVideoId, String updateTime) {
        this(videoDetail.getChannel(), videoDetail.getVideoId(), videoDetail.getName(), videoDetail.getOuterTypeDesc(), videoDetail.getIntroduce(), videoDetail.getImage(), videoDetail.getRenewEpisodes(), currentEpisodes,
                videoDetail.getHeat(), videoDetail.getUrl(), episode, unlocks, completed, duration, groupId, nextVideoId, null, null, updateTime);
    }

    /**
     * Maps DPDrama fields by position: title to name, type to outerTypeDesc, desc to introduce,
     * coverImage to image, total to renewEpisodes and index to currentEpisodes. Values the drama
     * does not supply get fixed defaults: heat and nextVideoId are 0L; unlocks, duration and
     * groupId are 0; url, episode and updateTime are null. completed is true only when
     * drama.status is 0, so status 0 gives completed true and any other status gives false.
     */
    public VideoUpload(DPDrama drama, Integer channel) {
        this(channel, drama.id, drama.title, drama.type, drama.desc, drama.coverImage, drama.total, drama.index,
                0L, null, null, 0, drama.status == 0, 0, 0, 0L, drama.scriptAuthor, drama.scriptName, null);
    }

    public Integer getChannel() {
        return channel;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public Integer getCurrentEpisodes() {
        return currentEpisodes;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getEpisode() {
        return episode;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Long getHeat() {
        return heat;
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

    public Long getNextVideoId() {
        return nextVideoId;
    }

    public String getOuterTypeDesc() {
        return outerTypeDesc;
    }

    public Integer getRenewEpisodes() {
        return renewEpisodes;
    }

    public String getScriptAuthor() {
        return scriptAuthor;
    }

    public String getScriptName() {
        return scriptName;
    }

    public Integer getUnlocks() {
        return unlocks;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public void setCurrentEpisodes(Integer currentEpisodes) {
        this.currentEpisodes = currentEpisodes;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEpisode(Integer episode) {
        this.episode = episode;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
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

    public void setNextVideoId(Long nextVideoId) {
        this.nextVideoId = nextVideoId;
    }

    public void setOuterTypeDesc(String outerTypeDesc) {
        this.outerTypeDesc = outerTypeDesc;
    }

    public void setRenewEpisodes(Integer renewEpisodes) {
        this.renewEpisodes = renewEpisodes;
    }

    public void setScriptAuthor(String scriptAuthor) {
        this.scriptAuthor = scriptAuthor;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public void setUnlocks(Integer unlocks) {
        this.unlocks = unlocks;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }

    /**
     * Null and other classes are rejected first, then all nineteen fields must match under
     * Objects.equals, where two nulls count as equal. Two uploads that differ only in updateTime
     * are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        if (this == o) return true;
        VideoUpload that = (VideoUpload) o;
        return Objects.equals(channel, that.channel) && Objects.equals(videoId, that.videoId) && Objects.equals(name, that.name) && Objects.equals(outerTypeDesc, that.outerTypeDesc) && Objects.equals(introduce, that.introduce) && Objects.equals(image, that.image) && Objects.equals(renewEpisodes, that.renewEpisodes) && Objects.equals(currentEpisodes, that.currentEpisodes) && Objects.equals(heat, that.heat) && Objects.equals(url, that.url) && Objects.equals(episode, that.episode) && Objects.equals(unlocks, that.unlocks) && Objects.equals(completed, that.completed) && Objects.equals(duration, that.duration) && Objects.equals(groupId, that.groupId) && Objects.equals(nextVideoId, that.nextVideoId) && Objects.equals(scriptAuthor, that.scriptAuthor) && Objects.equals(scriptName, that.scriptName) && Objects.equals(updateTime, that.updateTime);
    }

    /**
     * Hashes the same nineteen fields that equals compares, so equal objects hash alike. Because
     * setters change these fields, the hash changes with them, so an instance should not be
     * mutated while it is held in a hash-based set or used as a map key.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channel, videoId, name, outerTypeDesc, introduce, image, renewEpisodes, currentEpisodes, heat, url, episode, unlocks, completed, duration, groupId, nextVideoId, scriptAuthor, scriptName, updateTime);
    }

    /**
     * Single-quotes the String fields and prints numbers and the Boolean bare; a null String field
     * prints in quotes, so a null name shows as name='null'.
     */
    @Override
    public String toString() {
        return "VideoUpload{" +
                "channel=" + channel +
                ", videoId=" + videoId +
                ", name='" + name + '\'' +
                ", outerTypeDesc='" + outerTypeDesc + '\'' +
                ", introduce='" + introduce + '\'' +
                ", image='" + image + '\'' +
                ", renewEpisodes=" + renewEpisodes +
                ", currentEpisodes=" + currentEpisodes +
                ", heat=" + heat +
                ", url='" + url + '\'' +
                ", episode=" + episode +
                ", unlocks=" + unlocks +
                ", completed=" + completed +
                ", duration=" + duration +
                ", groupId=" + groupId +
                ", nextVideoId=" + nextVideoId +
                ", scriptAuthor='" + scriptAuthor + '\'' +
                ", scriptName='" + scriptName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
