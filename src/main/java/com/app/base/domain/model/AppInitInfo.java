/*
 * Gson model for the app start-up configuration, mapping short JSON keys onto descriptive fields.
 * It holds agreement texts and version, domain list, conversion ratios, login-agreement switches,
 * timeout and retry limits, ad intervals, feature toggles and customer-service contact. Because a
 * public no-argument constructor exists, Gson builds the object through it, so field initializers
 * act as defaults for keys missing from the response. Every field is a boxed or reference type and
 * can still be null.
 */
package com.app.base.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, including both lists, so whatever is stored in them must
 * be serializable too.
 */
public class AppInitInfo implements Serializable {
    /**
     * JSON key "jump"; stays null when the key is absent, since it has no initializer.
     */
    @SerializedName(value = "jump")
    private List<AgreementInfo> agreementList;

    /**
     * Defaults to 1 when "wordV" is missing; an explicit JSON null replaces the default with null.
     */
    @SerializedName(value = "wordV")
    private Integer agreementVersion = 1;

    @SerializedName(value = "wordUp")
    private String agreementUpdateContent;

    @SerializedName(value = "word")
    private String agreementContent;

    /**
     * JSON key "home"; null, not empty, when absent.
     */
    @SerializedName(value = "home")
    private List<String> domains;

    @SerializedName(value = "coinsConversionRatio")
    private Long coinsConversionRatio;//金币转换比例

    /**
     * No default, so getConversionRatio returns null unless the response carries
     * "conversionRatio".
     */
    @SerializedName(value = "conversionRatio")
    private Long conversionRatio;


    /**
     * Raw values of "front", "extraCode" and "into"; none has a default.
     */
    @SerializedName(value = "front")
    private String front;

    @SerializedName(value = "extraCode")
    private Integer extraCode;

    @SerializedName(value = "into")
    private Integer intoJkj;

    @SerializedName(value = "shareUrl")
    private String shareUrl;//点击分享跳转的页面

    /**
     * 通知配置
     */
    @SerializedName(value = "notificationTimeConfig")
    private List<NotificationTime> notificationTimeConfig;

    /**
     * Defaults make the login agreement shown but unchecked when "laShow" and "laChecked" are
     * missing.
     */
    @SerializedName(value = "laShow")
    private Boolean loginAgreementShow = true;

    @SerializedName(value = "laChecked")
    private Boolean loginAgreementChecked = false;

    @SerializedName(value = "dlOn")
    private Boolean directLoginSwitch = false;//直接登录开关（默认false）
    /**
     * Default 60 when "timeout" is absent; the unit is decided by whoever reads it.
     */
    @SerializedName(value = "timeout")
    private Integer timeout = 60;//* 超时时间
    /**
     * Default 3 when "retry" is absent.
     */
    @SerializedName(value = "retry")
    private Integer retry = 3;//*最大失败重试次数

    //默认的广告显示时间间隔
    @SerializedName(value = "defaultAdInterval")
    private Integer defaultAdInterval = 4;
    //全局的广告显示时间间隔
    @SerializedName("adInterval")
    private Integer adInterval = 4;

    /**
     * Both draw-related values fall back to 5 when their keys are absent.
     */
    @SerializedName("drawTrafficConfiguration")
    private Integer drawTrafficConfiguration = 5;

    @SerializedName("drawAdvStopTime")
    private Integer drawAdvStopTime = 5;

    /**
     * 是否显示福利
     */
    @SerializedName("showWelfare")
    private Boolean showWelfare = false;

    /**
     * 是否显示剧场
     */
    @SerializedName("showTheater")
    private Boolean showTheater = false;

    /**
     * 客服电话
     */
    @SerializedName("csNumber")
    private String customerServicePhone;

    /**
     * Companion text for the customer service number; null when "csNumDesc" is absent.
     */
    @SerializedName("csNumDesc")
    private String customerServicePhoneDesc;

    /**
     * Field initializers run in this constructor, which is what gives the defaults above effect
     * during Gson parsing.
     */
    public AppInitInfo() {
    }

    /**
     * Getters return boxed values; unboxing one that is null (for example adInterval set to null
     * by an explicit JSON null) throws NullPointerException.
     */
    public Integer getAdInterval() {
        return adInterval;
    }

    public String getAgreementContent() {
        return agreementContent;
    }

    public List<AgreementInfo> getAgreementList() {
        return agreementList;
    }

    public String getAgreementUpdateContent() {
        return agreementUpdateContent;
    }

    public Integer getAgreementVersion() {
        return agreementVersion;
    }

    public Long getCoinsConversionRatio() {
        return coinsConversionRatio;
    }

    public Long getConversionRatio() {
        return conversionRatio;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getCustomerServicePhoneDesc() {
        return customerServicePhoneDesc;
    }

    public Integer getDefaultAdInterval() {
        return defaultAdInterval;
    }

    public Boolean getDirectLoginSwitch() {
        return directLoginSwitch;
    }

    public List<String> getDomains() {
        return domains;
    }

    public Integer getDrawAdvStopTime() {
        return drawAdvStopTime;
    }

    public Integer getDrawTrafficConfiguration() {
        return drawTrafficConfiguration;
    }

    public Integer getExtraCode() {
        return extraCode;
    }

    public String getFront() {
        return front;
    }

    public Integer getIntoJkj() {
        return intoJkj;
    }

    public Boolean getLoginAgreementChecked() {
        return loginAgreementChecked;
    }

    public Boolean getLoginAgreementShow() {
        return loginAgreementShow;
    }

    public List<NotificationTime> getNotificationTimeConfig() {
        return notificationTimeConfig;
    }

    public Integer getRetry() {
        return retry;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Boolean getShowTheater() {
        return showTheater;
    }

    public Boolean getShowWelfare() {
        return showWelfare;
    }

    public Integer getTimeout() {
        return timeout;
    }

    /**
     * Setters store values as given with no range or null checks, overriding whatever Gson or the
     * defaults put there.
     */
    public void setAdInterval(Integer adInterval) {
        this.adInterval = adInterval;
    }

    public void setAgreementContent(String agreementContent) {
        this.agreementContent = agreementContent;
    }

    public void setAgreementList(List<AgreementInfo> agreementList) {
        this.agreementList = agreementList;
    }

    public void setAgreementUpdateContent(String agreementUpdateContent) {
        this.agreementUpdateContent = agreementUpdateContent;
    }

    public void setAgreementVersion(Integer agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    public void setCoinsConversionRatio(Long coinsConversionRatio) {
        this.coinsConversionRatio = coinsConversionRatio;
    }

    public void setConversionRatio(Long conversionRatio) {
        this.conversionRatio = conversionRatio;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public void setCustomerServicePhoneDesc(String customerServicePhoneDesc) {
        this.customerServicePhoneDesc = customerServicePhoneDesc;
    }

    public void setDefaultAdInterval(Integer defaultAdInterval) {
        this.defaultAdInterval = defaultAdInterval;
    }

    public void setDirectLoginSwitch(Boolean directLoginSwitch) {
        this.directLoginSwitch = directLoginSwitch;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }

    public void setDrawAdvStopTime(Integer drawAdvStopTime) {
        this.drawAdvStopTime = drawAdvStopTime;
    }

    public void setDrawTrafficConfiguration(Integer drawTrafficConfiguration) {
        this.drawTrafficConfiguration = drawTrafficConfiguration;
    }

    public void setExtraCode(Integer extraCode) {
        this.extraCode = extraCode;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public void setIntoJkj(Integer intoJkj) {
        this.intoJkj = intoJkj;
    }

    public void setLoginAgreementChecked(Boolean loginAgreementChecked) {
        this.loginAgreementChecked = loginAgreementChecked;
    }

    public void setLoginAgreementShow(Boolean loginAgreementShow) {
        this.loginAgreementShow = loginAgreementShow;
    }

    public void setNotificationTimeConfig(List<NotificationTime> notificationTimeConfig) {
        this.notificationTimeConfig = notificationTimeConfig;
    }

    public void setRetry(Integer retry) {
        this.retry = retry;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowTheater(Boolean showTheater) {
        this.showTheater = showTheater;
    }

    public void setShowWelfare(Boolean showWelfare) {
        this.showWelfare = showWelfare;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }
}
