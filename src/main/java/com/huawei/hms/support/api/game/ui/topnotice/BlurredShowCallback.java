package com.huawei.hms.support.api.game.ui.topnotice;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Slides the notice in once its background is blurred, with the context that owns its window.
 */
class BlurredShowCallback implements BlurHelper.BlurCallback {
    private final TopNoticeManager manager;
    private final Context appContext;

    BlurredShowCallback(TopNoticeManager manager, Context appContext) {
        this.manager = manager;
        this.appContext = appContext;
    }

    @Override
    public void onBlurred(Activity activity, View topNotice) {
        TopNoticeAnimator.getInstance().showLoginNotice(manager.useAppContext ? appContext : activity, topNotice);
    }
}
