package com.zenvezo.player.xiniu.domain;

import java.util.List;

/**
 * One page of a server list: {data, pageSize, current, total}. Not the request-side PageInfo.
 */
public class Page<T> {

    private List<T> data;
    private int pageSize;
    private int current;
    private int total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
