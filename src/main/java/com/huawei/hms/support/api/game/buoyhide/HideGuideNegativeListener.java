package com.huawei.hms.support.api.game.buoyhide;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The guide's cancel button: closes it and stores nothing.
 */
class HideGuideNegativeListener implements DialogInterface.OnClickListener {
    HideGuideNegativeListener(Context context) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
