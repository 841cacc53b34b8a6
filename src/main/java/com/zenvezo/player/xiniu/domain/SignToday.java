/*
 * Holds today's sign-in information: the cumulative sign-in days, coins earned from consecutive
 * sign-ins, the task and sub-task IDs, and a subtitle. It also carries a signShow display flag
 * that defaults to false. Boxed fields are null until set, so callers should check alreadySignDay
 * and coins before unboxing them.
 */
package com.zenvezo.player.xiniu.domain;

/**
 * 签到信息
 *
 */
public class SignToday {
    //累积签到天数
    private Integer alreadySignDay;
    //连签获得的金币
    private Long coins;

    /**
     * Boxed Long, so it is null until assigned, separate from taskId.
     */
    private Long subTaskId;

    private String subTitle;

    private Long taskId;
    /**
     * Starts false, so the sign display stays off until setSignShow(true) is called or a mapper
     * sets it.
     */
    private boolean signShow = false;

    /**
     * Returns null when no day count was set. Unboxing it directly would then throw
     * NullPointerException.
     */
    public Integer getAlreadySignDay() {
        return alreadySignDay;
    }

    public Long getCoins() {
        return coins;
    }

    public Long getSubTaskId() {
        return subTaskId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Long getTaskId() {
        return taskId;
    }

    public boolean isSignShow() {
        return signShow;
    }

    public void setAlreadySignDay(Integer alreadySignDay) {
        this.alreadySignDay = alreadySignDay;
    }

    public void setCoins(Long coins) {
        this.coins = coins;
    }

    public void setSignShow(boolean signShow) {
        this.signShow = signShow;
    }

    public void setSubTaskId(Long subTaskId) {
        this.subTaskId = subTaskId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
}
