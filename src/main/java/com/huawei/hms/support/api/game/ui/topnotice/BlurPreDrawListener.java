/*
 * Runs once, just before the next draw of the background view: it unhooks itself, blurs the
 * captured bitmap onto the background through BlurHelper, then hands the activity and notice view
 * to the callback.
 */
package com.huawei.hms.support.api.game.ui.topnotice;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Blurs the captured screen area onto the notice's background once it is laid out, then tells the
 * callback.
 */
class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final View backgroundView;
    private final Bitmap bitmap;
    private final Activity activity;
    private final BlurHelper.BlurCallback callback;
    private final View topNoticeView;

    BlurPreDrawListener(View backgroundView, Bitmap bitmap, Activity activity, BlurHelper.BlurCallback callback,
            View topNoticeView) {
        this.backgroundView = backgroundView;
        this.bitmap = bitmap;
        this.activity = activity;
        this.callback = callback;
        this.topNoticeView = topNoticeView;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first stops the blur and callback from repeating on every later pre-draw
        // pass.
        backgroundView.getViewTreeObserver().removeOnPreDrawListener(this);
        BlurHelper.applyBlur(bitmap, backgroundView, activity);
        callback.onBlurred(activity, topNoticeView);
        // Returning true lets this draw go ahead.
        return true;
    }
}
