/*
 * Shows a login welcome banner as its own window at the top of the screen, with a blurred copy of
 * the activity's top area behind it when that area can be captured. showLoginNotice builds window
 * parameters, adds a TopNoticeView through a WindowManager and captures the covered area. It then
 * either hands the capture to BlurHelper with a BlurredShowCallback or starts the slide-in
 * directly. removeLoginNotice detaches the view and clears the reference. topNotice limits the
 * screen to one banner at a time; portrait and useAppContext, both set during showLoginNotice,
 * decide the capture crop and which context owns the window.
 */
package com.huawei.hms.support.api.game.ui.topnotice;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.huawei.hms.support.api.game.buoyhide.DisplayUtil;
import com.huawei.hms.support.api.game.util.ScreenUtil;
import com.huawei.hms.support.log.Logger;

public class TopNoticeManager {

    private static TopNoticeManager instance = new TopNoticeManager();

    /**
     * Non-null while a banner is attached; only removeLoginNotice clears it.
     */
    private TopNoticeView topNotice;
    private boolean portrait;
    /**
     * Set by createLayoutParams. True means the window is added as an overlay through the
     * application context; false means it is added as an application window through the activity.
     */
    boolean useAppContext = true;

    public static TopNoticeManager getInstance() {
        return instance;
    }

    public void showLoginNotice(Activity activity, String userName) {
        if (TextUtils.isEmpty(userName)) {
            Logger.warn("BuoySDK_TopNotice", "userName is null");
            return;
        }

        if (activity == null) {
            Logger.warn("BuoySDK_TopNotice", "activity is null");
            return;
        }

        // A second call while a banner is showing is ignored.
        if (topNotice != null) {
            Logger.warn("BuoySDK_TopNotice", "loginNotice is not null");
            return;
        }

        Bitmap bitmap = null;
        View topNoticeView = null;

        try {
            Context appContext = activity.getApplicationContext();
            // This must come before the useAppContext check below, because createLayoutParams sets
            // that flag from the overlay permission.
            WindowManager.LayoutParams layoutParams = createLayoutParams(appContext);

            //使用 activity 窗口时，activity 已结束则不显示
            if (!useAppContext && activity.isFinishing()) {
                Logger.warn("BuoySDK_TopNotice", "showLoginNotice activity isFinishing.");
                return;
            }

            // topNotice is set before addView, so if addView throws, the catch block's
            // removeLoginNotice resets it.
            topNotice = new TopNoticeView(appContext, userName);

            DisplayUtil.init(activity);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;// 悬浮窗布局
            layoutParams.x = 0;
            // Offset by the status bar height, the banner sits just below the status bar.
            layoutParams.y = DisplayUtil.getStatusBarHeight(appContext);
            int screenWidth = ScreenUtil.getScreenWidth(appContext);

            // Portrait uses the full width. Landscape uses a centred 75%; for example, 2000 px
            // gives 1500 px with 250 px on each side, which matches the crop in captureTopArea.
            if (appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                portrait = true;
                layoutParams.width = screenWidth;//登录提示框宽度
            } else {
                portrait = false;
                layoutParams.width = (int) (screenWidth * 0.75f);
            }

            // The 60dp height equals the height captureTopArea captures, so the blurred image
            // fills the banner.
            layoutParams.height = ScreenUtil.dpToPx(appContext, 60.0F);//登录提示框高度
            layoutParams.setTitle("com.huawei.hms.game.welcome");

            // The context chosen here must match the window type that createLayoutParams picked.
            WindowManager wm = (WindowManager) (useAppContext ? appContext : activity).getSystemService(Context.WINDOW_SERVICE);
            wm.addView(topNotice, layoutParams);

            Logger.info("BuoySDK_TopNotice", "end showNotice");

            View topNoticeBackground = topNotice.getBackgroundView();
            topNoticeView = topNotice.getTopNoticeView();

            // Below Jelly Bean no capture is taken, so bitmap stays null and the banner slides in
            // without blur.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                bitmap = captureTopArea(activity);
            }

            if (bitmap != null) {
                // Blurring waits for the background view's pre-draw, because applyBlur needs the
                // view's measured size.
                BlurHelper.addBlurOnPreDraw(bitmap, topNoticeBackground, activity, topNoticeView, new BlurredShowCallback(this, appContext));
            } else {
                //bitmap 为空时不做模糊，直接显示
                // Animate with the same context that owns the window.
                Context targetContext = useAppContext ? appContext : activity;
                // The animation uses the same context that owns the window.
                TopNoticeAnimator.getInstance().showLoginNotice(targetContext, topNoticeView);
            }

        } catch (Exception e) {
            // Any failure hides the notice view and detaches the window, which also clears
            // topNotice so a later call can show a banner again.
            Logger.error("BuoySDK_TopNotice", "showAsyncLoginNotice exception:", e);
            if (topNoticeView != null) {
                topNoticeView.setVisibility(View.GONE);
            }
            removeLoginNotice(activity);
        }
    }

    // 构造 windowManager 的参数
    private WindowManager.LayoutParams createLayoutParams(Context context) {
        // From API 25, an overlay window needs the draw-over-apps permission; without it, the
        // banner falls back to an application window inside the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (!Settings.canDrawOverlays(context)) {
                useAppContext = false;
                return new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
            } else {
                // With the permission granted, a TYPE_PHONE overlay is added through the
                // application context.
                useAppContext = true;
                return new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSPARENT);
            }

        } else {
            // Before API 25, a TYPE_TOAST window is used through the application context.
            useAppContext = true;
            return new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_TOAST, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSPARENT);
        }
    }

    /**
     * A null context or no banner on screen makes this a no-op.
     */
    public void removeLoginNotice(Context context) {
        if (context == null || topNotice == null) {
            return;
        }

        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The view is removed through the WindowManager of whichever context the caller
            // passes.
            wm.removeView(topNotice);
        } catch (Exception e) {
            Logger.error("BuoySDK_TopNotice", "removeLoginNotice exception:", e);
        } finally {
            // The reference is cleared even if removal throws, so a failed removal does not block
            // later banners.
            topNotice = null;
        }
    }

    /**
     * 截屏顶部View
     */
    private Bitmap captureTopArea(Activity activity) {
        // Returns null when capturing fails; the caller then skips the blur.
        Bitmap bitmap = null;
        try {
            View rootView = activity.getWindow().getDecorView();
            // The decor view's drawing cache holds the image the crop is cut from.
            rootView.buildDrawingCache();

            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            // The top of the visible display frame is the status bar height.
            int statusBarHeight = rect.top;

            Display display = activity.getWindowManager().getDefaultDisplay();

            // An action bar's height is added, so the crop starts below the action bar.
            if (activity.getActionBar() != null) {
                statusBarHeight += activity.getActionBar().getHeight();
            }

            int widthWithoutScroll = display.getWidth();
            rootView.setDrawingCacheEnabled(true);

            // Portrait crops the full width. Landscape crops the centred 75% band starting at
            // 12.5%; for example, width 2000 gives x=250 and width 1500. A crop that exceeds the
            // cache throws, and the catch leaves bitmap null.
            if (portrait) {
                bitmap = Bitmap.createBitmap(rootView.getDrawingCache(), 0, statusBarHeight, widthWithoutScroll,
                        ScreenUtil.dpToPx(activity, 60.0F));
            } else {
                bitmap = Bitmap.createBitmap(rootView.getDrawingCache(), (int) (widthWithoutScroll * .125f), statusBarHeight,
                        (int) (widthWithoutScroll * 0.75f), ScreenUtil.dpToPx(activity, 60.0F));
            }
        } catch (Exception e) {
            Logger.error("BuoySDK_TopNotice", "myShot exception:", e);
        } finally {
            // The drawing cache is released whether or not the capture succeeded.
            activity.getWindow().getDecorView().destroyDrawingCache();
        }

        return bitmap;
    }

    /**
     * A static BlurCallback whose onBlurred ignores both arguments; it can be created without a
     * manager instance.
     */
    static class NoOpBlurCallback implements BlurHelper.BlurCallback {
        @Override
        public void onBlurred(Activity activity, View topNotice) {
            //Do nothing
        }
    }
}
