/*
 * Converts dp to pixels by delegating to DisplayUtil.dipToPx, with its rounding.
 */
package com.huawei.hms.support.api.game.utils;

import android.content.Context;

import com.huawei.hms.support.api.game.buoyhide.DisplayUtil;

public class ScreenUtil {
    public static int dipToPx(Context context, float dip) {
        return DisplayUtil.dipToPx(context, dip);
    }
}
