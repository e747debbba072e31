package com.huawei.hms.support.api.game.ui.topnotice;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * Once the notice has slid out, hides it and removes its window, so the next notice can show.
 */
class HideAnimationListener extends TopNoticeAnimator.EmptyAnimationListener {
    private final View topNotice;
    private final Context context;

    HideAnimationListener(TopNoticeAnimator animator, View topNotice, Context context) {
        animator.super();
        this.topNotice = topNotice;
        this.context = context;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        topNotice.setVisibility(View.GONE);
        TopNoticeManager.getInstance().removeLoginNotice(context);
    }
}
