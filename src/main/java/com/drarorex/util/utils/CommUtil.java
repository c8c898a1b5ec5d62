/*
 * Two stateless checks: whether a string is null or has no characters, and whether
 * ConnectivityManager reports a connected active network.
 */
package com.drarorex.util.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommUtil {

    /**
     * True for null or "".
     */
    public static boolean isStrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when the device has a connected active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and having no active network both count as unavailable
        // instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
