/*
 * Keeps a badge's gravity, size and four margins in dp, fixed at construction, and turns them into
 * FrameLayout params in pixels through DisplayUtil.dipToPx; the margin getters still return dp.
 */
package com.huawei.hms.support.api.game.buoyhide;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The badge's gravity, size and margins, all lengths in dp.
 */
public class BadgeParams {
    private final int gravity;
    private final int size;
    private final int leftMargin;
    private final int topMargin;
    private final int rightMargin;
    private final int bottomMargin;

    public BadgeParams(int gravity, int size, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.gravity = gravity;
        this.size = size;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    /**
     * @param context context
     * @return layout params of this size, gravity and margins, in pixels
     */
    public FrameLayout.LayoutParams createLayoutParams(Context context) {
        // The one size is used for both width and height, so the badge is square; at density 2, 16
        // dp gives (int)(16 * 2 + 0.5) = 32 px.
        int sizePx = DisplayUtil.dipToPx(context, size);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sizePx, sizePx, gravity);
        // Each margin is converted on its own with the same rounding, in left, top, right, bottom
        // order.
        params.setMargins(DisplayUtil.dipToPx(context, leftMargin), DisplayUtil.dipToPx(context, topMargin),
                DisplayUtil.dipToPx(context, rightMargin), DisplayUtil.dipToPx(context, bottomMargin));
        return params;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }
}
