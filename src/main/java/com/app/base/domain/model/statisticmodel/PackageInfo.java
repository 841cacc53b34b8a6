/*
 * Mutable description of the app package behind a tracked event: bundle name, app name, version
 * name and code, and H5 version name. Values go in through the five-argument constructor or
 * setters and come back unchanged, with no validation.
 */
package com.app.base.domain.model.statisticmodel;

/**
 * @Description 包信息
 */
public class PackageInfo {

    /** 包名(bundle name) */
    private String    bundleName;
    /** APP 应用程序名 */
    private String    appName;
    /** 应用程序的版本号 */
    private String    appVersionName;
    /** 应用程序的版本 Code */
    private Integer   appVersionCode;
    /** H5 版本号 */
    private String    h5VersionName;

    public PackageInfo() {
    }

    /**
     * bundleName, appName and appVersionName are adjacent String parameters, so passing them in
     * the wrong order compiles and quietly stores each value in the wrong field.
     */
    public PackageInfo(String bundleName, String appName, String appVersionName, Integer appVersionCode, String h5VersionName) {
        this.bundleName = bundleName;
        this.appName = appName;
        this.appVersionName = appVersionName;
        // appVersionCode is an Integer, unlike the String version names, so it can be compared as
        // a number. A null stays distinct from 0, but unboxing a null from getAppVersionCode into
        // an int throws NullPointerException.
        this.appVersionCode = appVersionCode;
        this.h5VersionName = h5VersionName;
    }

    public String getAppName() {
        return appName;
    }

    public Integer getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getH5VersionName() {
        return h5VersionName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setH5VersionName(String h5VersionName) {
        this.h5VersionName = h5VersionName;
    }
}
