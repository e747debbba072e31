/*
 * A TextView that draws a red-dot badge, optionally with text, on top of another view.
 * setTargetView takes the target out of its parent and puts a new FrameLayout in its place at the
 * same index. The target and then the badge go into that FrameLayout, so the badge is drawn above
 * the target. setBadgeLayoutParams, setBadgeGravity and getBadgeGravity cast the badge's layout
 * params to FrameLayout.LayoutParams, so they rely on the badge already having params of that
 * type.
 */
package com.huawei.hms.support.api.game.buoyhide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.resource.ResourceLoader;

/**
 * BadgeView
 */
public class BadgeView extends TextView {
    public BadgeView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
    }

    /**
     * init badgeview
     * @param param parames
     */
    public void initBadge(BadgeParams param) {
        // 设置默认的布局参数和背景
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams) && (param != null)) {
            // Params are replaced only when the current ones are not FrameLayout params and a
            // param object is given; existing FrameLayout params are kept as they are.
            setLayoutParams(param.createLayoutParams(getContext()));
        }
        setBackgroundResource(ResourceLoader.getDrawableId("hms_game_buoy_red_dot"));
        setGravity(Gravity.CENTER);
        // Empty text leaves only the dot background showing until a count is set.
        setBadgeCount("");
    }

    /**
     * setbadgelayout
     * @param param  param
     */
    public void setBadgeLayoutParams(BadgeParams param) {
        // The cast throws ClassCastException if the params are of another type; if the params or
        // param are null, the method does nothing.
        FrameLayout.LayoutParams badgeViewParams = (FrameLayout.LayoutParams) this.getLayoutParams();
        if ((badgeViewParams != null) && (param != null)) {
            // Margins are given in dip and converted to pixels for the current display.
            badgeViewParams.rightMargin = DisplayUtil.dipToPx(getContext(), param.getRightMargin());
            badgeViewParams.leftMargin = DisplayUtil.dipToPx(getContext(), param.getLeftMargin());
            badgeViewParams.topMargin = DisplayUtil.dipToPx(getContext(), param.getTopMargin());
            badgeViewParams.bottomMargin = DisplayUtil.dipToPx(getContext(), param.getBottomMargin());
            // Setting the params again requests a layout pass, so the new margins take effect.
            setLayoutParams(badgeViewParams);
        }
    }

    /**
     * setbadgecount
     * @param badgeCount count
     */
    public void setBadgeCount(String badgeCount) {
        this.setText(badgeCount);
    }

    /**
     * setbadgegravity
     * @param gravity gravity
     */
    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams badgeViewParams = (FrameLayout.LayoutParams) this.getLayoutParams();
        // Requires layout params to be set already; if they are null, this line throws
        // NullPointerException.
        badgeViewParams.gravity = gravity;
        setLayoutParams(badgeViewParams);
    }

    /**
     * getbadgegravity
     * @return gravity
     */
    public int getBadgeGravity() {
        FrameLayout.LayoutParams badgeViewParams = (FrameLayout.LayoutParams) getLayoutParams();
        return badgeViewParams.gravity;
    }

    /**
     * settargetview
     * @param target target
     */
    public void setTargetView(View target) {
        // Detaching from the current parent first lets the badge move from one target to another;
        // passing null only detaches it.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }

        if (target == null) {
            return;
        }

        // If the target has no ViewGroup parent, nothing is wrapped and the badge stays detached.
        if (target.getParent() instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) target.getParent();
            // The index is read before the removal so the container takes the target's exact slot
            // and sibling order is kept.
            int index = parentViewGroup.indexOfChild(target);
            parentViewGroup.removeView(target);

            FrameLayout badgeContainer = new FrameLayout(getContext());

            ViewGroup.LayoutParams targetLayoutParams = target.getLayoutParams();

            // The container takes over the target's original params and so fills the same space,
            // while the target is set to fill the container.
            badgeContainer.setLayoutParams(targetLayoutParams);
            target.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parentViewGroup.addView(badgeContainer, index, targetLayoutParams);
            badgeContainer.addView(target);
            // Added after the target, so it is drawn above it.
            badgeContainer.addView(this);
        }
    }
}
