/*
 * Room row for the video_unlock table that records an unlock of a video on a channel: a status
 * code, the episode unlocked and when. Room creates rows through the no-arg constructor and
 * setters, while app code uses the @Ignore constructor. In both cases the primary key stays null
 * until Room assigns it on insert.
 */
package com.zenvezo.player.xiniu.domain.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDateTime;

@Entity(tableName = "video_unlock")
public class VideoUnlockEntity {
    /**
     * Boxed so it stays null before insert, which lets autoGenerate choose the value.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @ColumnInfo(name = "videoId")
    private Long videoId;
    @ColumnInfo(name = "channel")
    private Integer channel;
    @ColumnInfo(name = "unlockStatus")
    private Integer unlockStatus;
    /**
     * The Jackson pattern shapes JSON output only and has no effect on the stored column.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ColumnInfo(name = "unlockTime")
    private LocalDateTime unlockTime;
    @ColumnInfo(name = "unlockEpisode")
    private Integer unlockEpisode;

    public VideoUnlockEntity() {
    }

    /**
     * Takes unlockEpisode before unlockTime, unlike the field order. unlockStatus and
     * unlockEpisode are both Integer, so a caller that swaps them compiles without error and
     * stores the values in the wrong columns.
     */
    @Ignore
    public VideoUnlockEntity(Long videoId, Integer channel, Integer unlockStatus, Integer unlockEpisode, LocalDateTime unlockTime) {
        this.videoId = videoId;
        this.channel = channel;
        this.unlockStatus = unlockStatus;
        this.unlockTime = unlockTime;
        this.unlockEpisode = unlockEpisode;
    }

    public Integer getChannel() {
        return channel;
    }

    public Long getId() {
        return id;
    }

    public Integer getUnlockEpisode() {
        return unlockEpisode;
    }

    public Integer getUnlockStatus() {
        return unlockStatus;
    }

    public LocalDateTime getUnlockTime() {
        return unlockTime;
    }

    public Long getVideoId() {
        return videoId;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUnlockEpisode(Integer unlockEpisode) {
        this.unlockEpisode = unlockEpisode;
    }

    public void setUnlockStatus(Integer unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public void setUnlockTime(LocalDateTime unlockTime) {
        this.unlockTime = unlockTime;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }
}
