/*
 * Records the validity window and state of an OAID certificate. checkValidity combines them: a
 * VALID state wins outright, and otherwise the current time must lie within the start and end
 * dates.
 */
package com.zenvezo.player.xiniu.domain;

import java.util.Date;

import analytics.AppConfig;

public class OAIDCertInfo {

	private Date dataStart;
	
	private Date dataEnd;

	private AppConfig.ValidityState status;
	
	public OAIDCertInfo() {
	}

	public OAIDCertInfo(Date dataStart, Date dataEnd, AppConfig.ValidityState status) {
		this.dataStart = dataStart;
		this.dataEnd = dataEnd;
		this.status = status;
	}
	
	/**
	 * Returns true at once when status is VALID, whatever the dates. Otherwise it needs both
	 * dates, and now must satisfy start <= now <= end, with both ends inclusive. When now equals
	 * dataEnd, compareEnd is 0 and the result is still true. A null date makes the result false.
	 */
	public boolean checkValidity() {
		if (status == AppConfig.ValidityState.VALID) {
			return true;
		}
		if (dataStart == null || dataEnd == null) {
			return false;
		}
		Date date = new Date();
		int compareStart = date.compareTo(dataStart);
		int compareEnd = date.compareTo(dataEnd);
		return compareStart >= 0 && compareEnd <= 0;
	}

	public Date getDataEnd() {
		return dataEnd;
	}

	public Date getDataStart() {
		return dataStart;
	}

	public AppConfig.ValidityState getStatus() {
		return status;
	}

	public void setDataEnd(Date dataEnd) {
		this.dataEnd = dataEnd;
	}

	public void setDataStart(Date dataStart) {
		this.dataStart = dataStart;
	}

	public void setStatus(AppConfig.ValidityState status) {
		this.status = status;
	}
}
