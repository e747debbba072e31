/*
 * Chains the notice's slide-in to its slide-out by posting a delayed hideTopNotice on the notice
 * view.
 */
package com.huawei.hms.support.api.game.ui.topnotice;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * Once the notice has slid in, it stays a while, then slides out.
 */
class ShowAnimationListener extends TopNoticeAnimator.EmptyAnimationListener {
    /**
     * Milliseconds the notice stays fully shown before it starts to slide out.
     */
    static final long STAY_MILLIS = 2000;

    private final TopNoticeAnimator animator;
    private final Context context;
    private final View topNotice;

    ShowAnimationListener(TopNoticeAnimator animator, Context context, View topNotice) {
        animator.super();
        this.animator = animator;
        this.context = context;
        this.topNotice = topNotice;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Counted from the end of the slide-in, on the notice view's UI thread.
        topNotice.postDelayed(() -> animator.hideTopNotice(context, topNotice), STAY_MILLIS);
    }
}
