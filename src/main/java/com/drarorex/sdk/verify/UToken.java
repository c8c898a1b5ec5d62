/*
 * A value set once in the constructor. SimpleDefaultUser.login builds it from the reply's Token,
 * DeviceID and ThirdType and hands it to onLoginResult.
 */
package com.drarorex.sdk.verify;

/**
 * A logged-in account: its token, the device it logged in from, and the account type in
 * extension.
 */
public class UToken {
	private String token;
	private String deviceId;
	private String extension;

	public UToken(String token, String deviceId, String extension) {
		this.token = token;
		this.deviceId = deviceId;
		this.extension = extension;
	}

	public String getToken() {
		return token;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getExtension() {
		return extension;
	}
}
