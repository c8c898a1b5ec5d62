/*
 * Forwards each call to the matching android.util.Log level with tag and message unchanged, but
 * only while one shared static flag is true.
 */
package com.drarorex.util.utils;

import android.util.Log;

public final class JumpwsSDkLoger {

    /**
     * Starts true, so output is on until setDebug(false); the switch is global and affects every
     * caller at once.
     */
    private static boolean flag = true;

    /**
     * 控制是否输出log的方法，默认是true
     *
     * @param flag
     */
    public static void setDebug(boolean flag) {
        JumpwsSDkLoger.flag = flag;
    }

    public static void v(String tag, String msg) {
        if (flag) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (flag) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (flag) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (flag) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (flag) {
            Log.e(tag, msg);
        }
    }

}
