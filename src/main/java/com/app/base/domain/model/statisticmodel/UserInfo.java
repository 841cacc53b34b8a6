/*
 * Mutable description of the user behind a tracked event: user id, IP and its place name,
 * province, city and area codes, detailed address, longitude and latitude, and current and
 * registration channels. The eleven-argument constructor or setters fill it, and getters return
 * values unchanged. Nothing here derives ipAddr from ip, or checks that the codes, address and
 * coordinates agree with one another.
 */
package com.app.base.domain.model.statisticmodel;

/**
 * @Description 用户信息
 */
public class UserInfo {

    /**
     * 用户 ID(如果是未登录状态,需要传递-1)
     */
    private Long userId;
    /**
     * 用户 IP 地址(应该是外网的 IP 地址,而非内 网地址)
     */
    private String ip;
    /**
     * 返回 IP 归属地
     */
    private String ipAddr;
    /**
     * 用户地理位置-省份(传递给后台一个政 区代码 例如 新疆维吾尔自治区 652300 )
     */
    private String llProvinceCode;
    /**
     * 用户地理位置-城市(传递给后台一个政 区代码 例如 乌鲁木齐市 650100 )
     */
    private String llCityCode;
    /**
     * 用户地理位置-区(传递给后台一个政区代 码 例如 沙依巴克区 650104 )
     */
    private String llAreaCode;
    /**
     * 用户地理位置-详细地址(字符串)
     */
    private String llDetailAddress;
    /**
     * 用户当前地理位置-经度
     */
    private String longitude;
    /**
     * 用户当前地理位置-纬度
     */
    private String latitude;
    /**
     * 用户当前所在渠道编码
     */
    private String userCurrentChannel;
    /**
     * 用户注册渠道
     */
    private String registerChannel;

    public UserInfo() {
    }

    public UserInfo(Long userId, String ip, String ipAddr, String llProvinceCode, String llCityCode, String llAreaCode, String llDetailAddress, String longitude, String latitude, String userCurrentChannel, String registerChannel) {
        // userId is a nullable Long. The -1 convention for logged-out users in its field comment
        // is not applied here, so after the no-argument constructor the value is null, not -1.
        this.userId = userId;
        this.ip = ip;
        this.ipAddr = ipAddr;
        // Region codes are Strings and are kept exactly as sent, including any leading zeros.
        // Their nesting (area within city within province) is not checked, so a mismatched set is
        // stored as is.
        this.llProvinceCode = llProvinceCode;
        this.llCityCode = llCityCode;
        this.llAreaCode = llAreaCode;
        this.llDetailAddress = llDetailAddress;
        // Coordinates are Strings and are not range-checked. The constructor takes longitude
        // before latitude, so passing them in the common latitude-first order swaps them without
        // any error.
        this.longitude = longitude;
        this.latitude = latitude;
        // Current and registration channels are separate fields, and nothing links them: either
        // may be null, and they may differ.
        this.userCurrentChannel = userCurrentChannel;
        this.registerChannel = registerChannel;
    }

    public String getIp() {
        return ip;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLlAreaCode() {
        return llAreaCode;
    }

    public String getLlCityCode() {
        return llCityCode;
    }

    public String getLlDetailAddress() {
        return llDetailAddress;
    }

    public String getLlProvinceCode() {
        return llProvinceCode;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public String getUserCurrentChannel() {
        return userCurrentChannel;
    }

    /**
     * Returns null, not -1, when no id was set, and unboxing that null into a long throws
     * NullPointerException.
     */
    public Long getUserId() {
        return userId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLlAreaCode(String llAreaCode) {
        this.llAreaCode = llAreaCode;
    }

    public void setLlCityCode(String llCityCode) {
        this.llCityCode = llCityCode;
    }

    public void setLlDetailAddress(String llDetailAddress) {
        this.llDetailAddress = llDetailAddress;
    }

    public void setLlProvinceCode(String llProvinceCode) {
        this.llProvinceCode = llProvinceCode;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    public void setUserCurrentChannel(String userCurrentChannel) {
        this.userCurrentChannel = userCurrentChannel;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
