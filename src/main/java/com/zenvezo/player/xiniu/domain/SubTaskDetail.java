/*
 * Describes one sub-task: its reward coins, re-sign coins, required watch time and a week label,
 * plus an int finish status. The JsonIgnore helpers derive state from these fields without being
 * serialized. canClick joins the server status with local progress, requiring that the reward was
 * not already collected and that locally tracked watch seconds cover watchTime.
 */
package com.zenvezo.player.xiniu.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import stats.PlayTimeStats;

public class SubTaskDetail {
	/**
	 * Finish status codes: 1 not finished, 2 finished but not collected, 3 finished and collected,
	 * 4 allowed. An unset finishStatus is 0, which matches none of the four.
	 */
	public static final int FINISH_STATUS_ALLOW = 4;
	public static final int FINISH_STATUS_ED_GOT = 3;
	public static final int FINISH_STATUS_ED_UNGET = 2;
	public static final int FINISH_STATUS_UN = 1;

	private Long coins;

	/**
	 * A primitive that defaults to 0, so every isSubTask check returns false until a status is
	 * set.
	 */
	private int finishStatus;

	private Long reSignatureCoins;

	private long subTaskId;

	private long watchTime;

	private String weekDesc;

	/**
	 * True only when the status is not 3 and localEnable passes. A status of 0, 1, 2 or 4 can all
	 * be clickable once enough watch time exists.
	 */
	@JsonIgnore
	public boolean canClick() {
		return !isSubTaskFinishedWithGot() && localEnable();
	}

	public Long getCoins() {
		return coins;
	}

	public int getFinishStatus() {
		return finishStatus;
	}

	public Long getReSignatureCoins() {
		return reSignatureCoins;
	}

	public long getSubTaskId() {
		return subTaskId;
	}

	public long getWatchTime() {
		return watchTime;
	}

	public String getWeekDesc() {
		return weekDesc;
	}

	@JsonIgnore
	public boolean isSubTaskAllow() {
		return finishStatus == FINISH_STATUS_ALLOW;
	}

	@JsonIgnore
	public boolean isSubTaskFinishedWithGot() {
		return finishStatus == FINISH_STATUS_ED_GOT;
	}

	@JsonIgnore
	public boolean isSubTaskFinishedWithUnGet() {
		return finishStatus == FINISH_STATUS_ED_UNGET;
	}

	@JsonIgnore
	public boolean isSubTaskUnFinish() {
		return finishStatus == FINISH_STATUS_UN;
	}

	/**
	 * Subtracts watchTime converted to seconds from the watched seconds reported by PlayTimeStats.
	 * For example, a watchTime of 10 needs 600 seconds: 590 watched leaves -10 and gives false,
	 * while 600 leaves 0 and gives true.
	 */
	@JsonIgnore
	public boolean localEnable() {
		// watchTime is in minutes, compared against watched seconds
		long secLeft = (PlayTimeStats.getWatchSeconds() - getWatchTime() * 60L);
		// Zero counts as reached, so the sub-task is enabled exactly when the watched seconds
		// equal the requirement.
		return secLeft >= 0;
	}

	public void setCoins(Long coins) {
		this.coins = coins;
	}

	public void setFinishStatus(int finishStatus) {
		this.finishStatus = finishStatus;
	}

	public void setReSignatureCoins(Long reSignatureCoins) {
		this.reSignatureCoins = reSignatureCoins;
	}

	public void setSubTaskId(long subTaskId) {
		this.subTaskId = subTaskId;
	}

	public void setWatchTime(long watchTime) {
		this.watchTime = watchTime;
	}

	public void setWeekDesc(String weekDesc) {
		this.weekDesc = weekDesc;
	}
}
