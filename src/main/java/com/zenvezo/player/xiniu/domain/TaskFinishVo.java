/*
 * Holds the outcome of a task completion: coins obtained, the user's coin total, coins already
 * obtained, a full-attendance flag with its bonus, an optional linked watch task and its coins,
 * and whether to show a dialog. It is a plain bean with no logic and no checks between its fields.
 */
package com.zenvezo.player.xiniu.domain;

public class TaskFinishVo {

    private Long taskId;
    private String taskName;
    private Long watchTaskId;
    private Long watchTaskCoins;
    private Long subTaskId;
    private Long obtainCoins;
    /**
     * Starts as FALSE rather than null, so getFullAttendance returns a value even if its setter is
     * never called; fullAttendanceCoins is an int and likewise starts at 0.
     */
    private Boolean fullAttendance = Boolean.FALSE;
    private int fullAttendanceCoins;
    private Long userCoins;
    private Long alreadyObtainCoins;
    /**
     * Starts as TRUE, so the dialog flag is on unless setShowDlg(false) or a null is set.
     */
    private Boolean showDlg = Boolean.TRUE;

    public Long getAlreadyObtainCoins() {
        return alreadyObtainCoins;
    }

    public Boolean getFullAttendance() {
        return fullAttendance;
    }

    public int getFullAttendanceCoins() {
        return fullAttendanceCoins;
    }

    public Long getObtainCoins() {
        return obtainCoins;
    }

    public Boolean getShowDlg() {
        return showDlg;
    }

    public Long getSubTaskId() {
        return subTaskId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public Long getUserCoins() {
        return userCoins;
    }

    public Long getWatchTaskCoins() {
        return watchTaskCoins;
    }

    public Long getWatchTaskId() {
        return watchTaskId;
    }

    public void setAlreadyObtainCoins(Long alreadyObtainCoins) {
        this.alreadyObtainCoins = alreadyObtainCoins;
    }

    public void setFullAttendance(Boolean fullAttendance) {
        this.fullAttendance = fullAttendance;
    }

    public void setFullAttendanceCoins(int fullAttendanceCoins) {
        this.fullAttendanceCoins = fullAttendanceCoins;
    }

    public void setObtainCoins(Long obtainCoins) {
        this.obtainCoins = obtainCoins;
    }

    public void setShowDlg(Boolean showDlg) {
        this.showDlg = showDlg;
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

    public void setUserCoins(Long userCoins) {
        this.userCoins = userCoins;
    }

    public void setWatchTaskCoins(Long watchTaskCoins) {
        this.watchTaskCoins = watchTaskCoins;
    }

    public void setWatchTaskId(Long watchTaskId) {
        this.watchTaskId = watchTaskId;
    }
}
