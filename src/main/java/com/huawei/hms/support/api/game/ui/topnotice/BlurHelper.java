/*
 * Gives the notice a frosted background. A captured bitmap is drawn at half resolution into a new
 * bitmap lined up with the background view, blurred with GaussianBlur, and set as that view's
 * background. addBlurOnPreDraw only attaches a pre-draw listener that is given the bitmap,
 * activity, notice view and callback. applyBlur does the drawing, but only once the view has a
 * measured size.
 */
package com.huawei.hms.support.api.game.ui.topnotice;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BlurHelper {
    static final String TAG = "b";

    public static void addBlurOnPreDraw(Bitmap bitmap, View backgroundView, Activity activity, View topNoticeView, BlurCallback callback) {
        BlurPreDrawListener blurPreDrawListener = new BlurPreDrawListener(backgroundView, bitmap, activity, callback, topNoticeView);
        backgroundView.getViewTreeObserver().addOnPreDrawListener(blurPreDrawListener);
    }

    static void applyBlur(Bitmap bitmap, View backgroundView, Activity activity) {
        // An unmeasured view has no size to render into, so no blur is applied yet.
        if (backgroundView.getMeasuredWidth() <= 0 || backgroundView.getMeasuredHeight() <= 0) {
            return;
        }

        // Half scale halves each side; for example, a 1080x180 view gives a 540x90 bitmap, so the
        // blur has a quarter of the pixels to process.
        float scaleValue = 1f / 2f;
        Bitmap backgroundBitmap = Bitmap.createBitmap((int) (backgroundView.getMeasuredWidth() * scaleValue), (int) (backgroundView.getMeasuredHeight() * scaleValue),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backgroundBitmap);
        // The canvas is translated before it is scaled, so the source point at the view's left/top
        // lands at the bitmap's origin.
        canvas.translate(-backgroundView.getLeft() * scaleValue, -backgroundView.getTop() * scaleValue);
        canvas.scale(scaleValue, scaleValue);

        Paint paint = new Paint();
        // Bitmap filtering smooths the captured image while it is downscaled.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // canReuseInBitmap is true, so backgroundBitmap itself is blurred and returned.
        Bitmap blurredBitmap = new GaussianBlur().blur(backgroundBitmap, 10/*blurRadius*/, true);

        Drawable bitmapDrawable = new BitmapDrawable(activity.getResources(), blurredBitmap);

        backgroundView.setBackground(bitmapDrawable);
    }

    public interface BlurCallback {
        void onBlurred(Activity activity, View topNotice);
    }
}
