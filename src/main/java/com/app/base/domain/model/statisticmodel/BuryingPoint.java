/*
 * Mutable holder for one batch of tracking records: a list of DataPoint entries plus a user id, IP
 * string, name and H5 flag that apply to the whole batch. It is filled either all at once through
 * the five-argument constructor or field by field through setters after the no-argument
 * constructor. Nothing is validated, so unset references stay null and h5 stays false.
 */
package com.app.base.domain.model.statisticmodel;

import java.util.List;

/**
 * @Description 埋点公用数据
 */
public class BuryingPoint {

    /** 数据点List */
    private List<DataPoint> dataPointList;
    /** 用户id */
    private Long userId;
    /** 用户IP */
    private String iP;
    /** db名字 */
    private String name;
    /** h5 埋点*/
    private boolean h5;

    public BuryingPoint(List<DataPoint> dataPointList, Long userId, String iP, String name, boolean h5) {
        this.dataPointList = dataPointList;
        // These batch-level userId and iP values are stored separately from the userId and ip
        // inside each DataPoint's UserInfo, and nothing here keeps the two in agreement.
        this.userId = userId;
        this.iP = iP;
        this.name = name;
        this.h5 = h5;
    }

    public BuryingPoint() {
    }

    public List<DataPoint> getDataPointList() {
        return dataPointList;
    }

    public String getName() {
        return name;
    }

    public Long getUserId() {
        return userId;
    }

    public String getiP() {
        return iP;
    }

    public boolean isH5() {
        return h5;
    }

    public void setDataPointList(List<DataPoint> dataPointList) {
        this.dataPointList = dataPointList;
    }

    public void setH5(boolean h5) {
        this.h5 = h5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setiP(String iP) {
        this.iP = iP;
    }
}
