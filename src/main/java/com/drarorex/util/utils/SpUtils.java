/*
 * Stores and reads boolean and string values in one app-private SharedPreferences file,
 * "drarorex_config", which every method opens again by name from the Context it is given.
 */
package com.drarorex.util.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpUtils {

    private static final String name = "drarorex_config";
    private static final int mode = Context.MODE_PRIVATE;

    public static final void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(name, mode);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        // commit() writes to disk synchronously on the calling thread before returning.
        editor.commit();
    }

    public static final void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(name, mode);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static final boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(name, mode);
        // defValue comes back when the key is missing; a key stored with another type makes
        // Android throw ClassCastException.
        return sp.getBoolean(key, defValue);
    }

    public static final String getString(Context context, String key, String defvalue) {
        SharedPreferences sp = context.getSharedPreferences(name, mode);
        return sp.getString(key, defvalue);
    }

}
