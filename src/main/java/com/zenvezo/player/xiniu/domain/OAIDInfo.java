/*
 * Holds the result of an OAID lookup: whether the device supports it, a limit flag, and the OAID,
 * VAID and AAID strings. The static getCacheOaId is separate from the instance data. It reads the
 * OAID cached under the "device_oaid" key through SpUtils.
 */
package com.zenvezo.player.xiniu.domain;

import com.common.lib.utils.SpUtils;

import com.common.lib.utils.StringUtils;

public class OAIDInfo {

	private boolean support;

	private boolean limit;

	private String oaid;
	
	private String vaid;
	
	private String aaid;

	public OAIDInfo(boolean support, boolean limit, String oaid, String vaid, String aaid) {
		this.support = support;
		this.limit = limit;
		this.oaid = oaid;
		this.vaid = vaid;
		this.aaid = aaid;
	}
	
	/**
	 * Reads the cached value with an empty-string default. It returns that value only when
	 * StringUtils.isEmpty rejects it as empty, and an empty string otherwise, so callers never get
	 * null from this method.
	 */
	public static String getCacheOaId() {
		String oaid = SpUtils.getString("device_oaid", "");
		if (!StringUtils.isEmpty(oaid)) {
			return oaid;
		}
		return "";
	}

	public String getAaid() {
		return aaid;
	}

	public String getOaid() {
		return oaid;
	}

	public String getVaid() {
		return vaid;
	}

	public boolean isLimit() {
		return limit;
	}

	public boolean isSupport() {
		return support;
	}

	public void setAaid(String aaid) {
		this.aaid = aaid;
	}

	public void setLimit(boolean limit) {
		this.limit = limit;
	}

	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	public void setSupport(boolean support) {
		this.support = support;
	}

	public void setVaid(String vaid) {
		this.vaid = vaid;
	}
}
