/*
 * Turns strings into lowercase hex MD5 digests: setStringToMd5 returns all 32 hex characters,
 * getMD5 only the 16 from the middle.
 */
package com.drarorex.util.utils;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
	 private final static String TAG = MD5Util.class.getName();

	public static String setStringToMd5(String str) {
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			Log.e(TAG, "------md5加密出现错误！-------------");
			e.printStackTrace();
			return "";
		}
		// Each char is cast to a byte, keeping its low 8 bits; for ASCII text this gives the same
		// bytes as encoding it, but higher chars lose their upper bits.
		final char[] chs = str.toCharArray();

		byte[] bb = new byte[chs.length];
		for (int i = 0; i < chs.length; i++) {
			bb[i] = (byte) chs[i];
		}

		byte[] bs = md.digest(bb);
		final StringBuffer buf = new StringBuffer();
		for (int i = 0; i < bs.length; i++) {
			// Masking turns the signed byte into 0-255, and values under 16 get a leading zero, so
			// 0x0A becomes "0a" and every byte yields two digits.
			int v = bs[i] & 0xFF;
			if (v < 16) {
				buf.append("0");
			}
			buf.append(Integer.toHexString(v));
		}
		return buf.toString();
	}

	private static String againMd5(String str) {
		final char[] chs = str.toCharArray();
		for (int i = 0; i < chs.length; i++) {
			chs[i] ^= 0x74;
		}
		return new String(chs);
	}

	private static String returnMD5(String str) {
		final char[] chs = str.toCharArray();
		for (int i = 0; i < chs.length; i++) {
			chs[i] ^= 0x74;

		}
		return new String(chs);
	}
	public static String getMD5(String val) {
	    MessageDigest md5 = null;
	    try {
	      md5 = MessageDigest.getInstance("MD5");
	    } catch (NoSuchAlgorithmException e) {
	      e.printStackTrace();
	    }
	    // getBytes() uses the platform default charset.
	    md5.update(val.getBytes());
	    byte[] m = md5.digest();// 计算摘要

	    return getString(m);
	  }
	// 返回16位十六进制摘要（32位结果的中间部分）
	private static String getString(byte[] b){
	    StringBuffer sb = new StringBuffer();
	    for(int i = 0; i < b.length; i ++){
	      int a = b[i];
	      if(a < 0)
	        a += 256;
	      if(a < 16)
	        sb.append("0");
	      sb.append(Integer.toHexString(a));
	    }
	    // Hex characters 8 to 23 are the digits of digest bytes 4 through 11.
	    return sb.toString().substring(8, 24);
	  }
	
}
