/*
 * Mutable record of a single tracked event, grouping an id, a storage timestamp and four nested
 * parts: device, event, package and user details. It is filled through the six-argument
 * constructor or through setters. Nested objects are held by reference, so they are shared with
 * whoever passed them in, and any part never set stays null.
 */
package com.app.base.domain.model.statisticmodel;

import java.time.LocalDateTime;

/**
 * @Description 数据点
 */
public class DataPoint {

    /** id */
    private String id;
    /** 数据入库时间 */
    private LocalDateTime createTime;
    /** 设备信息 */
    private DeviceInfo deviceInfo;
    /** 事件信息 */
    private EventInfo eventInfo;
    /** 包信息 */
    private PackageInfo packageInfo;
    /** 用户信息 */
    private UserInfo userInfo;


    public DataPoint() {
    }

    /**
     * Every argument is stored as given, including null; later changes made through the caller's
     * DeviceInfo, EventInfo, PackageInfo or UserInfo references show up in this record too.
     */
    public DataPoint(String id, LocalDateTime createTime, DeviceInfo deviceInfo, EventInfo eventInfo, PackageInfo packageInfo, UserInfo userInfo) {
        this.id = id;
        // createTime is a LocalDateTime with no zone or offset, so its meaning depends on the
        // clock of whoever set it.
        this.createTime = createTime;
        this.deviceInfo = deviceInfo;
        this.eventInfo = eventInfo;
        this.packageInfo = packageInfo;
        this.userInfo = userInfo;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public EventInfo getEventInfo() {
        return eventInfo;
    }

    public String getId() {
        return id;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEventInfo(EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
