/*
 * Holds one task entry as a plain bean, with integer codes for its type, sub-type, finish status
 * and click target. Predicate methods read type and subType together to classify the task.
 * getTaskFinishDto uses two of those predicates to decide which extra fields to copy into a
 * TaskFinishDto. The predicates and that builder carry @JsonIgnore, so Jackson leaves them out of
 * the serialized form, and the two add methods change the counters in place but leave null
 * counters alone.
 */
package com.zenvezo.player.xiniu.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import stats.PlayTimeStats;

public class TaskDetail {

    /**
     * Values for type; several predicates below pair one of these with a SUB_TYPE value, so the
     * two fields must be read together.
     */
    public static final int TYPE_ONLY_ONCE = 1;
    public static final int TYPE_DAILY_ONCE = 2;
    public static final int TYPE_DAILY_MULTI = 3;
    public static final int TYPE_WEEK_ONCE = 4;
    public static final int TYPE_WEEK_MULTI = 5;
    public static final int TYPE_ONLY_SHOW = 6;
    public static final int TYPE_SHARE = 7;

    /**
     * Values for subType, meaningful only alongside type: SUB_TYPE_TIMES means a share task only
     * with TYPE_SHARE, and SUB_TYPE_MINUTES means drama watching only with TYPE_DAILY_MULTI.
     */
    public static final int SUB_TYPE_TIMES = 1;
    public static final int SUB_TYPE_QUANTITY = 2;
    public static final int SUB_TYPE_MINUTES = 3;
    public static final int SUB_TYPE_SIGN = 4;
    public static final int SUB_TYPE_ONLY_SHOW = 5;

    /**
     * Values for finishStatus; isTaskFinished and isTaskFinishedWithNoRewards test for 1 and -1,
     * while 0 and 2 have no predicate here.
     */
    public static final int FINISH_STATUS_NO_REWARDS = -1;
    public static final int FINISH_STATUS_UNFINISH = 0;
    public static final int FINISH_STATUS_FINISHED = 1;
    public static final int FINISH_STATUS_FINISHING = 2;

    /**
     * Compared with clickTo by isClickToAd; the match is exact and case-sensitive, and a null
     * clickTo gives false because equals is called on the constant.
     */
    public static final String CLICK_TO_APP_INNER_AD = "ad";
    
    /**
     * Values for clickType; only 1 and 2 have predicates here.
     */
    public static final int CLICK_TYPE_NO = 0;
    public static final int CLICK_TYPE_APP_INNER = 1;
    public static final int CLICK_TYPE_APP_OUTER = 2;
    public static final int CLICK_TYPE_APPLET = 3;
    public static final int CLICK_TYPE_H5 = 4;

    private Long id;
    private String logo;
    private String title;
    private Integer clickType;
    private String clickTo;
    private int type;
    private Long coins;
    private int finishStatus;
    private String extra;
    private Long maxCoins;
    private int subType;
    private String subTitle;
    private Integer maxFrequency;
    private Integer useFrequency;
    /**
     * alreadySignDay and useFrequency are boxed so null can stand for "not supplied", and the add
     * methods below skip them in that case.
     */
    private Integer alreadySignDay;
    private List<SubTaskDetail> subTaskList;
    private String clickDesc;
    private String everyDayDescUrl;

    /**
     * Raises the sign-day count by one, so 3 becomes 4; a null count stays null instead of
     * starting at 1.
     */
    public void addAlreadySignDay() {
        if (alreadySignDay != null) {
            alreadySignDay = alreadySignDay + 1;
        }
    }

    /**
     * Same rule as addAlreadySignDay, applied to useFrequency: 0 becomes 1, and null stays null.
     */
    public void addUseFrequency() {
        if (useFrequency != null) {
            useFrequency = useFrequency + 1;
        }
    }

    public Integer getAlreadySignDay() {
        return alreadySignDay;
    }

    public String getClickDesc() {
        return clickDesc;
    }

    public String getClickTo() {
        return clickTo;
    }

    public Integer getClickType() {
        return clickType;
    }

    public Long getCoins() {
        return coins;
    }

    public String getEveryDayDescUrl() {
        return everyDayDescUrl;
    }

    public String getExtra() {
        return extra;
    }

    public int getFinishStatus() {
        return finishStatus;
    }

    public Long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public Long getMaxCoins() {
        return maxCoins;
    }

    public Integer getMaxFrequency() {
        return maxFrequency;
    }

    public List<SubTaskDetail> getSubTaskList() {
        return subTaskList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSubType() {
        return subType;
    }

    /**
     * Always sets taskId and taskName, then adds fields by task kind. A sign-in task (type 5 with
     * subType 4) also gets subTaskId and reSignType, and a drama-watching task (type 3 with
     * subType 3) gets subTaskId and the seconds from PlayTimeStats.getWatchSeconds(). For any
     * other pair, such as type 1 with subType 1, both arguments are ignored.
     */
    @JsonIgnore
    public TaskFinishDto getTaskFinishDto(Long subTaskId, Integer reSignType) {
        TaskFinishDto out = new TaskFinishDto(id);
        out.setTaskName(title);
        if (isTypeSignIn()) {
            out.setSubTaskId(subTaskId);
            out.setReSignature(reSignType);
        } else if (isTypeWatchingDramas()) {
            out.setSubTaskId(subTaskId);
            out.setWatchVideoTime(PlayTimeStats.getWatchSeconds());
        }
        return out;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Integer getUseFrequency() {
        return useFrequency;
    }

    @JsonIgnore
    public boolean isClickToAd() {
        return CLICK_TO_APP_INNER_AD.equals(clickTo);
    }

    /**
     * clickType is an Integer unboxed for the == comparison, so it has to be set before this
     * predicate or the next one is called.
     */
    @JsonIgnore
    public boolean isClickTypeAppInner() {
        return clickType == CLICK_TYPE_APP_INNER;
    }

    @JsonIgnore
    public boolean isClickTypeAppOuter() {
        return clickType == CLICK_TYPE_APP_OUTER;
    }

    /**
     * Only status 1 counts as finished; FINISHING (2) and NO_REWARDS (-1) both return false here.
     */
    @JsonIgnore
    public boolean isTaskFinished() {
        return finishStatus == FINISH_STATUS_FINISHED;
    }

    @JsonIgnore
    public boolean isTaskFinishedWithNoRewards() {
        return finishStatus == FINISH_STATUS_NO_REWARDS;
    }

    @JsonIgnore
    public boolean isTypeOnlyOnce() {
        return type == TYPE_ONLY_ONCE;
    }

    /**
     * Needs both type 6 and subType 5; type 6 with any other subType is not treated as show-only.
     */
    @JsonIgnore
    public boolean isTypeOnlyShow() {
        return type == TYPE_ONLY_SHOW && subType == SUB_TYPE_ONLY_SHOW;
    }

    /**
     * Share means type 7 paired with SUB_TYPE_TIMES; type 7 with any other subType returns false.
     */
    @JsonIgnore
    public boolean isTypeShare() {
        return type == TYPE_SHARE && subType == SUB_TYPE_TIMES;
    }

    /**
     * Sign-in is the weekly-multi type with SUB_TYPE_SIGN; getTaskFinishDto relies on this to
     * attach the re-sign type.
     */
    @JsonIgnore
    public boolean isTypeSignIn() {
        return type == TYPE_WEEK_MULTI && subType == SUB_TYPE_SIGN;
    }

    /**
     * Drama watching is the daily-multi type with SUB_TYPE_MINUTES; getTaskFinishDto relies on
     * this to attach the watched seconds.
     */
    @JsonIgnore
    public boolean isTypeWatchingDramas() {
        return type == TYPE_DAILY_MULTI && subType == SUB_TYPE_MINUTES;
    }

    public void setAlreadySignDay(Integer alreadySignDay) {
        this.alreadySignDay = alreadySignDay;
    }

    public void setClickDesc(String clickDesc) {
        this.clickDesc = clickDesc;
    }

    public void setClickTo(String clickTo) {
        this.clickTo = clickTo;
    }

    public void setClickType(Integer clickType) {
        this.clickType = clickType;
    }

    public void setCoins(Long coins) {
        this.coins = coins;
    }

    public void setEveryDayDescUrl(String everyDayDescUrl) {
        this.everyDayDescUrl = everyDayDescUrl;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFinishStatus(int finishStatus) {
        this.finishStatus = finishStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMaxCoins(Long maxCoins) {
        this.maxCoins = maxCoins;
    }

    public void setMaxFrequency(Integer maxFrequency) {
        this.maxFrequency = maxFrequency;
    }

    public void setSubTaskList(List<SubTaskDetail> subTaskList) {
        this.subTaskList = subTaskList;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseFrequency(Integer useFrequency) {
        this.useFrequency = useFrequency;
    }
}
