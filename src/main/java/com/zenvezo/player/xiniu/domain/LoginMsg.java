/*
 * Holds the app bundle name and phone number for a login message. Both are plain strings stored as
 * given, and both are null after the no-argument constructor.
 */
package com.zenvezo.player.xiniu.domain;

/**
 * 登录消息
 *
 */
public class LoginMsg {
    //bundleName
    private String bundleName;
    //电话号码
    private String phone;

    public LoginMsg() {
    }

    public LoginMsg(String bundleName, String phone) {
        this.bundleName = bundleName;
        this.phone = phone;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getPhone() {
        return phone;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
