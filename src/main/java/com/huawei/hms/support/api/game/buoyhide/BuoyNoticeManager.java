/*
 * Single shared manager for one notice view that is added straight to a window through
 * WindowManager as a full-width, content-height, non-focusable panel pinned to the top.
 * createNotice adds the view hidden. show, hide, setNoticeBackground and isPointInNotice act on
 * it, and they do nothing or return false while none exists. removeNotice detaches the view and
 * clears the field. Each createNotice overwrites the field, so the current view should be removed
 * before another is created.
 */
package com.huawei.hms.support.api.game.buoyhide;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.huawei.hms.support.api.game.utils.SharedPreferencesUtil;
import com.huawei.hms.support.log.Logger;

/**
 * 显示和隐藏通知
 */
public class BuoyNoticeManager {
    /**
     * Created eagerly; this one instance holds the only notice view reference.
     */
    private static BuoyNoticeManager instance = new BuoyNoticeManager();
    private BuoyNoticeView noticeView;

    public static BuoyNoticeManager getInstance() {
        return instance;
    }

    /**
     * 创建提示条
     *
     * @param context activity
     */
    public void createNotice(Context context) {
        if (context == null) {
            Logger.error("BuoyAutoHideNoiceManager", "createNotice error, activity is null!");
            return;
        }
        if (context instanceof Activity) {
            // A finishing Activity is rejected; contexts that are not Activities skip this check.
            if (((Activity) context).isFinishing()) {
                Logger.error("BuoyAutoHideNoiceManager", "createNotice error, activity is finishing!");
                return;
            }
        }
        try {
            Logger.info("BuoyAutoHideNoiceManager", "start createNotice");
            noticeView = new BuoyNoticeView(context);
            // Added while hidden; show() makes it visible.
            noticeView.setVisibility(View.GONE);
            WindowManager.LayoutParams params = createLayoutParams();
            // Added through this context's window manager; removeNotice must receive a context
            // that resolves to the same window manager.
            getWindowManager(context).addView(noticeView, params);
            Logger.info("BuoyAutoHideNoiceManager", "end createNotice");
        } catch (Exception e) {
            Logger.info("BuoyAutoHideNoiceManager", "createNotice exception:", e);
            if (null != noticeView) {
                noticeView.setVisibility(View.GONE);
            }
            // On failure, removal is attempted and the field cleared, so later show and hide calls
            // do nothing.
            removeNotice(context);
        }
    }

    /**
     * 构建参数
     *
     * @return 布局参数
     */
    private WindowManager.LayoutParams createLayoutParams() {
        // TYPE_APPLICATION with FLAG_NOT_FOCUSABLE keeps key input going to the window below the
        // panel.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.TOP;

        return params;
    }

    public void updateNoticePosition(View view) {
        if (null != view) {
            // Reapplies the same top-pinned params, then hides the notice; the argument only
            // supplies a context. The notice must already exist.
            getWindowManager(view.getContext()).updateViewLayout(noticeView, createLayoutParams());
            hide();
        }
    }

    /**
     * 显示通知
     */
    public void show() {
        if (noticeView != null) {
            noticeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏通知
     */
    public void hide() {
        if (noticeView != null) {
            noticeView.setVisibility(View.GONE);
        }
    }

    /**
     * WindowManager
     *
     * @param context activity
     * @return WindowManager
     */
    private WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 移除提示条
     *
     * @param context activity
     */
    public void removeNotice(Context context) {
        if (context == null) {
            Logger.error("BuoyAutoHideNoiceManager", "removeNotice error, activity is null!");
            return;
        }
        if (noticeView != null) {
            try {
                // Exceptions, such as the view not being attached, are only logged.
                getWindowManager(context).removeView(noticeView);
            } catch (Exception e) {
                Logger.info("BuoyAutoHideNoiceManager", "removeNotice exception:", e);
            } finally {
                // Cleared in finally so the manager is reset even when removal throws.
                noticeView = null;
            }
        }
    }

    /**
     * 触点是否在提示条的检测区域内
     *
     * @param x 触点横坐标
     * @param y 触点纵坐标
     * @return 触点是否在提示条的检测区域内
     */
    public boolean isPointInNotice(float x, float y) {
        if (noticeView != null) {
            int[] location = new int[2];
            noticeView.getNoticeView().getLocationOnScreen(location);
            int leftBoundary = location[0];
            int rightBoundary = leftBoundary + noticeView.getNoticeView().getWidth();
            // Despite its name, this is the bottom edge on screen, and y has no lower limit.
            // Example: for a notice at (0,0) that is 1080 wide and 120 high, (500,80) is inside
            // and (500,200) is outside.
            int topBoundary = location[1] + noticeView.getNoticeView().getHeight();
            return x >= leftBoundary && x <= rightBoundary && y <= topBoundary;
        } else {
            return false;
        }
    }

    /**
     * 设置通知背景
     *
     * @param shown 是否需要显示
     */
    public void setNoticeBackground(boolean shown) {
        if (noticeView != null) {
            noticeView.setShowBackground(shown);
        }
    }

    /**
     * 是否要显示引导框
     *
     * @param context activity或application
     * @return 是否要显示引导框
     */
    public boolean isHideGuideNeeded(Context context) {
        // Returns false only when the stored value equals "nomind"; any other value gives true.
        return !"nomind".equals(SharedPreferencesUtil.getInstance().getString(context, "hms.game.sp.buoy.hide.guide"));
    }
}
