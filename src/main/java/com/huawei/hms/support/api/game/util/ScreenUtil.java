/*
 * Reads the screen width in pixels from the display metrics, and converts dp to pixels through
 * DisplayUtil.dipToPx.
 */
package com.huawei.hms.support.api.game.util;

import android.content.Context;

import com.huawei.hms.support.api.game.buoyhide.DisplayUtil;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtil.dipToPx(context, dp);
    }
}
