package com.huawei.hms.support.api.game.buoyhide;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.resource.ResourceLoader;

/**
 * The strip at the top of the screen onto which the floating button is dragged to hide it.
 */
public class BuoyNoticeView extends FrameLayout {
    private final TextView noticeView;

    public BuoyNoticeView(Context context) {
        super(context);
        noticeView = new TextView(context);
        noticeView.setText(ResourceLoader.getString("hms_game_buoy_hide_notice"));
        noticeView.setTextColor(Color.WHITE);
        noticeView.setGravity(Gravity.CENTER);
        int padding = DisplayUtil.dipToPx(context, 12);
        noticeView.setPadding(padding, padding, padding, padding);
        addView(noticeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setShowBackground(true);
    }

    /**
     * @return the area in which a drop hides the floating button
     */
    public TextView getNoticeView() {
        return noticeView;
    }

    public void setShowBackground(boolean shown) {
        noticeView.setBackgroundColor(shown ? 0xCC000000 : Color.TRANSPARENT);
    }
}
