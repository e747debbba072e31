/*
 * Singleton that slides the top notice view in and out vertically. showLoginNotice moves the view
 * from one full height above its place down into position; hideTopNotice does the reverse. Both
 * take 500 ms on an accelerating curve and pass this animator, the view and the context to
 * ShowAnimationListener or HideAnimationListener.
 */
package com.huawei.hms.support.api.game.ui.topnotice;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.huawei.hms.support.log.Logger;

public class TopNoticeAnimator {

    private static TopNoticeAnimator instance = new TopNoticeAnimator();
    private static final String TAG = "e";

    private TopNoticeAnimator() {
    }

    public static TopNoticeAnimator getInstance() {
        return instance;
    }

    public void showLoginNotice(Context context, View topNoticeView) {
        if (context == null || topNoticeView == null) {
            return;
        }

        Logger.info(TAG, "showLoginNotice start.");
        // RELATIVE_TO_SELF with -1 means minus 100% of the view's own height, so the notice starts
        // fully above its final position.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setAnimationListener(new ShowAnimationListener(this, context, topNoticeView));
        topNoticeView.startAnimation(translateAnimation);
    }

    public void hideTopNotice(Context context, View topNotice) {
        // A missing view or one already GONE has nothing to animate; unlike showLoginNotice, a
        // null context does not stop the hide.
        if (topNotice == null || topNotice.getVisibility() == View.GONE) {
            return;
        }

        Logger.info(TAG, "hideTopNotice start.");
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setAnimationListener(new HideAnimationListener(this, topNotice, context));
        topNotice.startAnimation(translateAnimation);
    }

    /**
     * All three AnimationListener callbacks do nothing. Because this is a non-static inner class,
     * creating one needs a TopNoticeAnimator instance.
     */
    public class EmptyAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
