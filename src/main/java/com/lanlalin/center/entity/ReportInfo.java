/*
 * Holds a user's stop state: the user id, a status code, and the reason and end time of the stop,
 * both kept as strings, with a getter and setter for each.
 */
package com.lanlalin.center.entity;

public class ReportInfo {
	private int userId;
	private String stopReason;
	private String stopToTime;
	private int status;
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getStopReason() {
		return stopReason;
	}
	public void setStopReason(String stopReason) {
		this.stopReason = stopReason;
	}
	public String getStopToTime() {
		return stopToTime;
	}
	public void setStopToTime(String stopToTime) {
		this.stopToTime = stopToTime;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
