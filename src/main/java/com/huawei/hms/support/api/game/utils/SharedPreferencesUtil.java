/*
 * Reads and writes strings in one private preferences file through a single eager instance; a
 * missing key reads as an empty string.
 */
package com.huawei.hms.support.api.game.utils;

import android.content.Context;

/**
 * The SDK's own stored settings.
 */
public class SharedPreferencesUtil {
    private static final String SP_NAME = "hms.game.sp";
    private static SharedPreferencesUtil instance = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    public String getString(Context context, String key) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public void saveString(Context context, String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
