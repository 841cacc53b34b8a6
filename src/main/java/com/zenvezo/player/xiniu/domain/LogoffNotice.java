package com.zenvezo.player.xiniu.domain;

/**
 * One item of the account deletion notice: a heading and its text.
 */
public class LogoffNotice {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
