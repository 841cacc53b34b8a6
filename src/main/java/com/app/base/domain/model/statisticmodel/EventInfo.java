/*
 * Mutable description of the event inside a tracked record: its id and name, a timestamp, the page
 * id and description, an extra-info string and an int level. Values go in through the
 * seven-argument constructor or setters and come back unchanged.
 */
package com.app.base.domain.model.statisticmodel;

public class EventInfo {

    /** 事件唯一 ID(字符串类型的唯一性事件 ID)*/
    private String eventId;
    /** 事件名称(例如 切换页面 页面加载 用户注册 登录事件 退出 加载报错 自定义事件名)*/
    private String eventName;
    /** 事件发生的时间戳(13 位毫秒数)*/
    private String eventTime;
    /** 事件发生时所在页面 ID(页面唯一 ID)*/
    private String pageId;
    /** 页面描述(UTF编)*/
    private String pageDesc;
    /** 额外的业务信息 MAP */
    private String extraInfo;

    /**
     * level is a primitive int, so it is 0 after the no-argument constructor and can never be
     * null, unlike the String fields.
     */
    private int level;

    public EventInfo() {
    }

    public EventInfo(String eventId, String eventName, String eventTime, String pageId, String pageDesc, String extraInfo, int level) {
        this.eventId = eventId;
        this.eventName = eventName;
        // eventTime is kept as a String, and the 13-digit millisecond form in its field comment is
        // not checked. A caller needing a number must parse it and handle bad text.
        this.eventTime = eventTime;
        this.pageId = pageId;
        this.pageDesc = pageDesc;
        this.extraInfo = extraInfo;
        this.level = level;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventTime() {
        return eventTime;
    }

    /**
     * Declared to return Object although the field and the setter use String. Callers get the
     * stored String or null and must cast it before using String methods.
     */
    public Object getExtraInfo() {
        return extraInfo;
    }

    public int getLevel() {
        return level;
    }

    public String getPageDesc() {
        return pageDesc;
    }

    public String getPageId() {
        return pageId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPageDesc(String pageDesc) {
        this.pageDesc = pageDesc;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
