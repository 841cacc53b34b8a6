/*
 * Mutable description of the client device behind a tracked event: platform and OS, hardware
 * identifiers, brand and model, SIM count, root, emulator and VPN flags, memory and disk sizes,
 * battery, screen size and orientation, network type and browser. The no-argument constructor
 * presets the platform field to "1" and leaves every other field null. The 26-argument constructor
 * sets every field from its arguments. The remaining members are plain getters and setters with no
 * checks or conversion.
 */
package com.app.base.domain.model.statisticmodel;

/**
 * @Description 设备信息
 */
public class DeviceInfo {

    /**
     * 系统平台,见枚举类(如果是在h5端获取的,直接填JavaScript即可)
     */
    private String platfrom;
    /**
     * 系统版本号
     */
    private String osVersion;
    /**
     * OAID(安卓专有,高版本系统(10 以上)获取不到IMEI,可用这个替代)
     */
    private String oaid;
    /**
     * 设备 IMEI 码
     */
    private String imei;
    /**
     * 设备品牌
     */
    private String mobileBrand;
    /**
     * 设备名称
     */
    private String mobileDevice;
    /**
     * 设备型号
     */
    private String mobileModel;
    /**
     * SIM卡的数量，web端无法获取填0.
     */
    private Integer simCount;
    /**
     * 是否获取了 root 权限
     */
    private Boolean rootFlag;
    /**
     * 是否在模拟器上
     */
    private Boolean simulatorFlag;
    /**
     * 是否在使用 VPN 梯子服务
     */
    private Boolean usingVpn;
    /**
     * 设备UUID
     */
    private String deviceId;
    /**
     * 安卓ID
     */
    private String androidId;
    /**
     * IOS 的 IDFA 码
     */
    private String deviceIdfa;
    /**
     * IOS 的 IDFV 码
     */
    private String deviceIdfv;
    /**
     * 设备RAM总大小
     */
    private String moneryTotalSize;
    /**
     * 设备RAM剩余可用容量
     */
    private String moneryFreeSize;
    /**
     * 设备磁盘总大小
     */
    private String diskTotalSize;
    /**
     * 设备磁盘剩余容量
     */
    private String diskFreeSize;
    /**
     * 当前电池电量(0-100 的范围)
     */
    private String batteryLevel;
    /**
     * 屏幕高度
     */
    private Integer screenHeight;
    /**
     * 屏幕宽度
     */
    private Integer screenWidth;
    /**
     * 屏幕当前方向(0 横屏，1 竖屏)
     */
    private Integer screenOrientation;
    /**
     * 当前网络环境(2g,3g,4g,5g,4g+,wifi,unknown,none...)
     */
    private String netType;
    /**
     * 浏览器名称
     */
    private String browser;
    /**
     * 浏览器版本
     */
    private String browserVersion;

    /**
     * This is the only place platfrom gets a default. The "1" is overwritten by setPlatfrom. The
     * all-argument constructor does not apply it and stores whatever platfrom it receives, even
     * null.
     */
    public DeviceInfo() {
        this.platfrom = "1";
    }

    /**
     * Arguments map one-to-one onto fields in declaration order. Most are Strings, so swapping two
     * neighbours, for example moneryTotalSize and moneryFreeSize, still compiles and quietly
     * stores each value in the wrong field.
     */
    public DeviceInfo(String platfrom, String osVersion, String oaid, String imei, String mobileBrand, String mobileDevice, String mobileModel, Integer simCount, Boolean rootFlag, Boolean simulatorFlag, Boolean usingVpn, String deviceId, String androidId, String deviceIdfa, String deviceIdfv, String moneryTotalSize, String moneryFreeSize, String diskTotalSize, String diskFreeSize, String batteryLevel, Integer screenHeight, Integer screenWidth, Integer screenOrientation, String netType, String browser, String browserVersion) {
        this.platfrom = platfrom;
        this.osVersion = osVersion;
        this.oaid = oaid;
        this.imei = imei;
        this.mobileBrand = mobileBrand;
        this.mobileDevice = mobileDevice;
        this.mobileModel = mobileModel;
        // simCount is an Integer, so a null meaning "not supplied" stays distinct from the 0 that
        // the field comment prescribes for web clients.
        this.simCount = simCount;
        // The three flags are Boolean wrappers: null means the value was not supplied. Unboxing a
        // null returned by getRootFlag, getSimulatorFlag or getUsingVpn into a primitive boolean
        // throws NullPointerException.
        this.rootFlag = rootFlag;
        this.simulatorFlag = simulatorFlag;
        this.usingVpn = usingVpn;
        this.deviceId = deviceId;
        this.androidId = androidId;
        this.deviceIdfa = deviceIdfa;
        this.deviceIdfv = deviceIdfv;
        // Memory, disk and battery figures are kept as unparsed Strings. No unit or range is
        // enforced here, not even the 0-100 battery range, so a caller comparing or summing them
        // must parse them first and handle bad text.
        this.moneryTotalSize = moneryTotalSize;
        this.moneryFreeSize = moneryFreeSize;
        this.diskTotalSize = diskTotalSize;
        this.diskFreeSize = diskFreeSize;
        this.batteryLevel = batteryLevel;
        // Screen height, width and orientation are Integers and may be null. Orientation is not
        // limited to the 0 and 1 values named in its field comment.
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.screenOrientation = screenOrientation;
        // netType is free text; the values listed in its field comment are not checked.
        this.netType = netType;
        this.browser = browser;
        this.browserVersion = browserVersion;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public String getBrowser() {
        return browser;
    }

    public String getBrowserVersion() {
        return browserVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIdfa() {
        return deviceIdfa;
    }

    public String getDeviceIdfv() {
        return deviceIdfv;
    }

    public String getDiskFreeSize() {
        return diskFreeSize;
    }

    public String getDiskTotalSize() {
        return diskTotalSize;
    }

    public String getImei() {
        return imei;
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

    public String getMoneryFreeSize() {
        return moneryFreeSize;
    }

    public String getMoneryTotalSize() {
        return moneryTotalSize;
    }

    public String getNetType() {
        return netType;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /**
     * For an object built with the no-argument constructor this returns "1" until setPlatfrom is
     * called.
     */
    public String getPlatfrom() {
        return platfrom;
    }

    public Boolean getRootFlag() {
        return rootFlag;
    }

    public Integer getScreenHeight() {
        return screenHeight;
    }

    public Integer getScreenOrientation() {
        return screenOrientation;
    }

    public Integer getScreenWidth() {
        return screenWidth;
    }

    /**
     * May return null when the count was never set. Unboxing that result into an int throws
     * NullPointerException.
     */
    public Integer getSimCount() {
        return simCount;
    }

    public Boolean getSimulatorFlag() {
        return simulatorFlag;
    }

    public Boolean getUsingVpn() {
        return usingVpn;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setBrowserVersion(String browserVersion) {
        this.browserVersion = browserVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIdfa(String deviceIdfa) {
        this.deviceIdfa = deviceIdfa;
    }

    public void setDeviceIdfv(String deviceIdfv) {
        this.deviceIdfv = deviceIdfv;
    }

    public void setDiskFreeSize(String diskFreeSize) {
        this.diskFreeSize = diskFreeSize;
    }

    public void setDiskTotalSize(String diskTotalSize) {
        this.diskTotalSize = diskTotalSize;
    }

    public void setImei(String imei) {
        this.imei = imei;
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

    public void setMoneryFreeSize(String moneryFreeSize) {
        this.moneryFreeSize = moneryFreeSize;
    }

    public void setMoneryTotalSize(String moneryTotalSize) {
        this.moneryTotalSize = moneryTotalSize;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatfrom(String platfrom) {
        this.platfrom = platfrom;
    }

    public void setRootFlag(Boolean rootFlag) {
        this.rootFlag = rootFlag;
    }

    public void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenOrientation(Integer screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSimCount(Integer simCount) {
        this.simCount = simCount;
    }

    public void setSimulatorFlag(Boolean simulatorFlag) {
        this.simulatorFlag = simulatorFlag;
    }

    public void setUsingVpn(Boolean usingVpn) {
        this.usingVpn = usingVpn;
    }
}
