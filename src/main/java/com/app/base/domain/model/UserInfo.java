package com.app.base.domain.model;

/**
 * The logged-in user's profile, as answered by the user detail request and kept under "user_info".
 * A userId of 0 means no user.
 */
public class UserInfo {

    private long userId;
    private String nickname;
    private String phone;
    private String avatar;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
