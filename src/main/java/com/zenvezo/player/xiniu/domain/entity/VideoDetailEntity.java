/*
 * Room row for the video table that stores a VideoDetail's columns inline, alongside that video's
 * id and channel and collect and history flags with their timestamps. The convenience constructor
 * copies the id and channel out of the detail only at construction. setVideoDetail does not update
 * them, so code that swaps the detail must keep videoDetailId and videoChannel in step itself.
 */
package com.zenvezo.player.xiniu.domain.entity;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.time.LocalDateTime;

@Entity(tableName = "video")
public class VideoDetailEntity {
    /**
     * Boxed Long, so a new entity holds null here; with autoGenerate, Room assigns the key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @ColumnInfo(name = "videoDetailId")
    private Long videoDetailId;
    @ColumnInfo(name = "videoChannel")
    private Integer videoChannel;
    @Embedded
    private VideoDetail videoDetail;
    /**
     * False for instances made with the no-arg constructor; the other constructor overwrites it
     * with whatever is passed, null included.
     */
    @ColumnInfo(name = "isCollect")
    private Boolean isCollect = false;
    /**
     * This pattern governs only Jackson JSON text, not how Room stores the column.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ColumnInfo(name = "collectTime")
    private LocalDateTime collectTime;
    @ColumnInfo(name = "isHistory")
    private Boolean isHistory = false;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ColumnInfo(name = "historyTime")
    private LocalDateTime historyTime;

    public VideoDetailEntity() {
    }

    @Ignore
    public VideoDetailEntity(VideoDetail videoDetail, Boolean isCollect, LocalDateTime collectTime, Boolean isHistory, LocalDateTime historyTime) {
        this.videoDetailId = videoDetail.getVideoId();
        this.videoChannel = videoDetail.getChannel();
        this.videoDetail = videoDetail;
        this.isCollect = isCollect;
        this.collectTime = collectTime;
        this.isHistory = isHistory;
        this.historyTime = historyTime;
    }

    public LocalDateTime getCollectTime() {
        return collectTime;
    }

    public LocalDateTime getHistoryTime() {
        return historyTime;
    }

    public Long getId() {
        return id;
    }

    public Integer getVideoChannel() {
        return videoChannel;
    }

    public VideoDetail getVideoDetail() {
        return videoDetail;
    }

    public Long getVideoDetailId() {
        return videoDetailId;
    }

    public Boolean isCollect() {
        return isCollect;
    }

    public Boolean isHistory() {
        return isHistory;
    }

    public void setCollect(Boolean collect) {
        isCollect = collect;
    }

    public void setCollectTime(LocalDateTime collectTime) {
        this.collectTime = collectTime;
    }

    public void setHistory(Boolean history) {
        isHistory = history;
    }

    public void setHistoryTime(LocalDateTime historyTime) {
        this.historyTime = historyTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setVideoChannel(Integer videoChannel) {
        this.videoChannel = videoChannel;
    }

    public void setVideoDetail(VideoDetail videoDetail) {
        this.videoDetail = videoDetail;
    }

    public void setVideoDetailId(Long videoDetailId) {
        this.videoDetailId = videoDetailId;
    }
}
