/*
 * Plain holder of one reply: state takes RES, msg takes MSG and error takes ERR. When unset, state
 * is 0 and the strings are null.
 */
package com.drarorex.util.bean;

/**
 * A server reply as JsonUtil.getJson reads it: RES, MSG and ERR.
 */
public class JsonMsg {
	private int state;
	private String msg;
	private String error;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
}
