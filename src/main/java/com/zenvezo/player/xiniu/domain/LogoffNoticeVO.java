/*
 * Holds notices about deleting an account: a title plus a list of LogoffNotice items. Both stay
 * null until set.
 */
package com.zenvezo.player.xiniu.domain;

import java.util.List;

/**
 * 注销账号注意事项
 *
 */
public class LogoffNoticeVO {

    private List<LogoffNotice> list;
    private String title;

    public List<LogoffNotice> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<LogoffNotice> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
