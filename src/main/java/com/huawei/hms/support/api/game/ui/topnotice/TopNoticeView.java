/*
 * Builds the login notice's content in code: a full-size plain View, which the blur is drawn onto,
 * is added first so it lies beneath a full-size TextView of white centred text on translucent
 * black that welcomes the user. Both children are handed out through getters.
 */
package com.huawei.hms.support.api.game.ui.topnotice;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.resource.ResourceLoader;

/**
 * The login notice window's content: a background view, which the blur lands on, under the notice
 * that welcomes the user.
 */
public class TopNoticeView extends FrameLayout {
    private final View backgroundView;
    private final TextView topNoticeView;

    public TopNoticeView(Context context, String userName) {
        super(context);
        backgroundView = new View(context);
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        topNoticeView = new TextView(context);
        // String.format fills the welcome resource's format specifier with the user name.
        topNoticeView.setText(String.format(ResourceLoader.getString("hms_game_login_notice_welcome"), userName));
        topNoticeView.setTextColor(Color.WHITE);
        topNoticeView.setBackgroundColor(0x99000000);
        topNoticeView.setGravity(Gravity.CENTER);
        addView(topNoticeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    public View getTopNoticeView() {
        return topNoticeView;
    }
}
