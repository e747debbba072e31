/*
 * Handles the hide guide's confirm button: it finds the checkbox in the given view, stores a fixed
 * marker under the guide's preference key when the box is ticked, then dismisses the dialog either
 * way.
 */
package com.huawei.hms.support.api.game.buoyhide;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import com.huawei.hms.resource.ResourceLoader;
import com.huawei.hms.support.api.game.utils.SharedPreferencesUtil;

/**
 * The guide's confirm button: with "don't remind me again" ticked, the guide is not shown again.
 */
class HideGuidePositiveListener implements DialogInterface.OnClickListener {
    private final View view;
    private final Context context;

    HideGuidePositiveListener(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The checkbox is found by resource name, which needs ResourceLoader.init to have run
        // first.
        CheckBox noRemind = view.findViewById(ResourceLoader.getViewId("hms_game_id_buoy_hide_guide_checkbox"));
        if (noRemind.isChecked()) {
            SharedPreferencesUtil.getInstance().saveString(context, "hms.game.sp.buoy.hide.guide", "nomind");
        }
        dialog.dismiss();
    }
}
