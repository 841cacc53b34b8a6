/*
 * Holds device identifiers for reporting: an int platform code, OAID, IMEI, AAID, VAID and device
 * model. Unlike DeviceInfo, it carries IMEI, AAID and VAID but no IP. Values are stored as given,
 * so any identifier the device cannot supply simply stays null.
 */
package com.zenvezo.player.xiniu.domain;

public class ReportDeviceInfo {

	private int platform;

	private String oaid;

	private String imei;

	private String aaid;
	
	private String vaid;

	private String mobileDevice;

	/**
	 * Leaves platform at 0 and every identifier string null until the setters fill them.
	 */
	public ReportDeviceInfo() {
	}

	/**
	 * Stores all six values as passed. It does no checks, so null identifiers are kept as null.
	 */
	public ReportDeviceInfo(int platform, String oaid, String imei, String aaid, String vaid, String mobileDevice) {
		this.platform = platform;
		this.oaid = oaid;
		this.imei = imei;
		this.aaid = aaid;
		this.vaid = vaid;
		this.mobileDevice = mobileDevice;
	}

	public String getAaid() {
		return aaid;
	}

	public String getImei() {
		return imei;
	}

	public String getMobileDevice() {
		return mobileDevice;
	}

	public String getOaid() {
		return oaid;
	}

	public int getPlatform() {
		return platform;
	}

	public String getVaid() {
		return vaid;
	}

	public void setAaid(String aaid) {
		this.aaid = aaid;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setMobileDevice(String mobileDevice) {
		this.mobileDevice = mobileDevice;
	}

	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public void setVaid(String vaid) {
		this.vaid = vaid;
	}
}
