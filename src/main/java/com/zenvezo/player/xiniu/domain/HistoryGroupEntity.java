/*
 * Groups viewing-history VideoDetail records under one section header. The two static constants
 * hold the header texts for records within a week and for earlier records.
 */
package com.zenvezo.player.xiniu.domain;

import java.util.List;

public class HistoryGroupEntity {

    public static String HEADER_IN_WEEK = "一周内";//一周内
    public static String HEADER_EARLIER = "更早";//更早

    public HistoryGroupEntity() {
    }

    /**
     * Stores the list reference as passed. The no-argument constructor leaves both header and list
     * null.
     */
    public HistoryGroupEntity(String header, List<VideoDetail> list) {
        this.header = header;
        this.list = list;
    }

    /**
     * 头标题
     */
    private String header;

    /**
     * 观看记录列表
     */
    private List<VideoDetail> list;

    public String getHeader() {
        return header;
    }

    public List<VideoDetail> getList() {
        return list;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setList(List<VideoDetail> list) {
        this.list = list;
    }
}
