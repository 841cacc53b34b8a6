/*
 * Holds basic device data: an int platform code, an OAID, an IP address and a device model string.
 * The four-argument constructor fills every field. The two-argument one sets only platform and
 * mobileDevice.
 */
package com.zenvezo.player.xiniu.domain;

public class DeviceInfo {
	
	private int platform;
	
	private String oaid;
	
	private String ip;
	
	private String mobileDevice;

	public DeviceInfo(int platform, String oaid, String ip, String mobileDevice) {
		this.platform = platform;
		this.oaid = oaid;
		this.ip = ip;
		this.mobileDevice = mobileDevice;
	}

	/**
	 * Leaves oaid and ip null, so callers of getOaid and getIp must handle null after using this
	 * constructor.
	 */
	public DeviceInfo(int platform, String mobileDevice) {
		this.platform = platform;
		this.mobileDevice = mobileDevice;
	}

	public String getIp() {
		return ip;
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

	public void setIp(String ip) {
		this.ip = ip;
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
}
