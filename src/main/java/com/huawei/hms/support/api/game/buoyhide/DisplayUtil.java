package com.huawei.hms.support.api.game.buoyhide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

/**
 * Screen measures: dp to pixels, and the status bar's height.
 */
public class DisplayUtil {
    private static int statusBarHeight;

    /**
     * Records the status bar's height as the top of the activity window's visible frame.
     *
     * @param activity activity
     */
    public static void init(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        statusBarHeight = rect.top;
    }

    /**
     * The height that init recorded, else the system's status bar dimension.
     *
     * @param context context
     * @return height in pixels
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
