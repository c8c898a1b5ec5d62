/*
 * Holds SDK configuration as string key-value pairs in a HashMap and converts values on read. Each
 * typed getter fetches the string and parses it, returning null when the key is absent, except
 * getInt, which returns 0.
 */
package com.drarorex.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK参数类
 */
public class SDKParams {

	private Map<String, String> configs = new HashMap<String, String>();

	public SDKParams() {
	}

	public SDKParams(Map<String, String> params) {
		this();
		if (params != null) {
			for (String key : params.keySet()) {
				put(key, params.get(key));
			}
		}
	}

	public boolean contains(String key) {
		return configs.containsKey(key);
	}

	public Boolean getBoolean(String key) {
		String v = getString(key);
		return v == null ? null : Boolean.parseBoolean(v);
	}

	public Byte getByte(String key) {
		String v = getString(key);
		// Byte range is -128 to 127, so a stored "200" throws NumberFormatException here.
		return v == null ? null : Byte.parseByte(v);
	}

	public Double getDouble(String key) {
		String v = getString(key);
		return v == null ? null : Double.parseDouble(v);
	}

	public Float getFloat(String key) {
		String v = getString(key);
		return v == null ? null : Float.parseFloat(v);
	}

	public int getInt(String key) {
		String v = getString(key);
		// A missing key gives 0, the same as a stored "0"; text such as "abc" throws
		// NumberFormatException.
		return v == null ? 0 : Integer.parseInt(v);
	}

	public Long getLong(String key) {
		String v = getString(key);
		return v == null ? null : Long.parseLong(v);
	}

	public Short getShort(String key) {
		String v = getString(key);
		return v == null ? null : Short.parseShort(v);
	}

	public String getString(String key) {
		if (configs.containsKey(key)) {
			return configs.get(key);
		} else {
			return null;
		}
	}

	public void put(String key, String value) {
		configs.put(key, value);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (String key : configs.keySet()) {
			sb.append(key + "=" + configs.get(key) + "\n");
		}
		return sb.toString();
	}

}
