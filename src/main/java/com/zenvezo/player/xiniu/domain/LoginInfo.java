/*
 * Holds the data exchanged for login: the phone number and verification code, a WeChat code, login
 * and message types, state, token and verify ID, and device and app details. Plain getters and
 * setters let a JSON mapper fill and read every field. The only derived accessor,
 * isLoginTypeDirect, is hidden from Jackson. platform starts as the string "1". Every other field,
 * including the boxed type codes, is null until set.
 */
package com.zenvezo.player.xiniu.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class LoginInfo {

    /**
     * Login type codes for loginType: 1 for SMS, 2 for direct login, 3 for WeChat. They are boxed
     * Integer constants, so comparisons should use equals, as isLoginTypeDirect does.
     */
    public static final Integer LOGIN_TYPE_SMS = 1;
    public static final Integer LOGIN_TYPE_DIRECT = 2;
    public static final Integer LOGIN_TYPE_WECHAT = 3;

    /**
     * The message type codes alias the login type values, so MSG_TYPE_CODE is 1 and MSG_TYPE_VOICE
     * is 2, matching the text and voice codes on msgType. Changing LOGIN_TYPE_SMS or
     * LOGIN_TYPE_DIRECT changes these too.
     */
    public static final Integer MSG_TYPE_CODE = LoginInfo.LOGIN_TYPE_SMS;
    public static final Integer MSG_TYPE_VOICE = LoginInfo.LOGIN_TYPE_DIRECT;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 验证码
     */
    private String code;

    /**
     * 微信code
     */
    private String wechatCode;

    /**
     * 登陆类型 短信(1) 直来直往(2)
     */
    private Integer loginType;

    /**
     * 验证码类型 文本(1) 语音(2)
     */
    private Integer msgType;

    /**
     * 登陆状态
     */
    private Integer state;

    /**
     * token
     */
    private String token;

    /**
     * 验证id
     */
    private String verifyId;

    /**
     * 手机类型
     */
    private String mobileType;

    /**
     * app名称
     */
    private String bundleName;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 手机品牌
     */
    private String mobileBrand;

    /**
     * 手机型号
     */
    private String mobileDevice;

    /**
     * 手机型号
     */
    private String mobileModel;

    /**
     * 设备号
     */
    private String deviceId;

    /**
     * 平台
     */
    private String platform = "1";

    /**
     * SeqNo
     */
    private String seqNo;

    public String getBundleName() {
        return bundleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Boxed and null when never set. A null value here makes isLoginTypeDirect return false.
     */
    public Integer getLoginType() {
        return loginType;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public String getMobileDevice() {
        return mobileDevice;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public String getMobileType() {
        return mobileType;
    }

    /**
     * Null unless set. Compare it against MSG_TYPE_CODE or MSG_TYPE_VOICE with equals rather than
     * ==.
     */
    public Integer getMsgType() {
        return msgType;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns "1" unless setPlatform was called, because the field starts with that value. It
     * returns null only if null was set explicitly.
     */
    public String getPlatform() {
        return platform;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public Integer getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    /**
     * JsonIgnore keeps Jackson from treating this method as a loginTypeDirect property, so the
     * derived flag is neither written to nor read from JSON.
     */
    @JsonIgnore
    public boolean isLoginTypeDirect() {
        // equals is called on the constant, so a null loginType returns false rather than
        // throwing. For example, loginType 2 yields true, while 1, 3 or null yield false.
        return LOGIN_TYPE_DIRECT.equals(loginType);
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public void setMobileDevice(String mobileDevice) {
        this.mobileDevice = mobileDevice;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }
}
