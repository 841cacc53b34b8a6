/*
 * Holds seven string parameters for a payment request and passes them through a Parcel. The parcel
 * order, appId, mchId, prepayId, nonceStr, timeStamp, packages, paySign, differs from the field
 * declaration order. It matches between the Parcel constructor and writeToParcel, and that match
 * is what matters. Getters and setters give direct, unchecked access.
 */
package com.app.base.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WXPay implements Parcelable {
    private String appId;
    private String mchId;
    private String nonceStr;
    private String packages;
    private String paySign;
    private String prepayId;
    private String timeStamp;

    /**
     * Leaves every field null until set.
     */
    public WXPay() {
    }

    /**
     * Read order must stay in step with writeToParcel; since every field is a String, a swap would
     * not fail and would silently exchange values.
     */
    public WXPay(Parcel in) {
        appId = in.readString();
        mchId = in.readString();
        prepayId = in.readString();
        nonceStr = in.readString();
        timeStamp = in.readString();
        packages = in.readString();
        paySign = in.readString();
    }

    /**
     * Parcelable needs this CREATOR to rebuild WXPay instances and arrays from a Parcel.
     */
    public static final Creator<WXPay> CREATOR = new Creator<WXPay>() {
        @Override
        public WXPay createFromParcel(Parcel in) {
            return new WXPay(in);
        }

        @Override
        public WXPay[] newArray(int size) {
            return new WXPay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackages() {
        return packages;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Nulls survive the round trip because writeString and readString both handle null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(mchId);
        dest.writeString(prepayId);
        dest.writeString(nonceStr);
        dest.writeString(timeStamp);
        dest.writeString(packages);
        dest.writeString(paySign);
    }
}
