/*
 * Collects the values describing one task completion: the task id, an optional sub-task id, a
 * re-sign type, watched video time, and parent ids with a flag for completions raised from a
 * dialog. TaskDetail.getTaskFinishDto fills it through the single-id constructor and setters. The
 * accessors for taskName and fromDlg carry @JsonIgnore, so Jackson leaves those two values out.
 */
package com.zenvezo.player.xiniu.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class TaskFinishDto {

    /**
     * Values for reSignature, matching the note on that field.
     */
    public static final int RE_SIGN_TYPE_COIN = 1;
    public static final int RE_SIGN_TYPE_WATCHING = 2;

    private Long taskId;
    private Long subTaskId;
    private Integer reSignature;//补签类型：1->金币补签；2->观看视频补签
    private Long watchVideoTime;//观看视频时长

    private Long parentTaskId;
    private Long parentSubTaskId;
    private boolean fromDlg;
    private String taskName;

    public TaskFinishDto() {
    }

    public TaskFinishDto(Long taskId) {
        this.taskId = taskId;
    }

    public TaskFinishDto(Long taskId, Long subTaskId) {
        this.taskId = taskId;
        this.subTaskId = subTaskId;
    }

    public TaskFinishDto(Long taskId, Long subTaskId, Integer reSignature) {
        this.taskId = taskId;
        this.subTaskId = subTaskId;
        this.reSignature = reSignature;
    }

    /**
     * Sets fromDlg to true, which no other constructor does. Java picks between this and the
     * re-sign constructor by the static type of the third argument: new TaskFinishDto(1L, 2L, 3L)
     * lands here and stores 2 as parentTaskId. Passing an Integer 3 instead stores 2 as subTaskId
     * and 3 as reSignature.
     */
    public TaskFinishDto(Long taskId, Long parentTaskId, Long parentSubTaskId) {
        this.taskId = taskId;
        this.parentTaskId = parentTaskId;
        this.parentSubTaskId = parentSubTaskId;
        this.fromDlg = true;
    }

    public Long getParentSubTaskId() {
        return parentSubTaskId;
    }

    public Long getParentTaskId() {
        return parentTaskId;
    }

    public Integer getReSignature() {
        return reSignature;
    }

    public Long getSubTaskId() {
        return subTaskId;
    }

    public Long getTaskId() {
        return taskId;
    }

    @JsonIgnore
    public String getTaskName() {
        return taskName;
    }

    public Long getWatchVideoTime() {
        return watchVideoTime;
    }

    @JsonIgnore
    public boolean isFromDlg() {
        return fromDlg;
    }

    public void setFromDlg(boolean fromDlg) {
        this.fromDlg = fromDlg;
    }

    public void setParentSubTaskId(Long parentSubTaskId) {
        this.parentSubTaskId = parentSubTaskId;
    }

    public void setParentTaskId(Long parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    public void setReSignature(Integer reSignature) {
        this.reSignature = reSignature;
    }

    public void setSubTaskId(Long subTaskId) {
        this.subTaskId = subTaskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setWatchVideoTime(Long watchVideoTime) {
        this.watchVideoTime = watchVideoTime;
    }
}
