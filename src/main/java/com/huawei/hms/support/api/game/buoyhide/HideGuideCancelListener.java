package com.huawei.hms.support.api.game.buoyhide;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The guide cancelled with the back key: closes it and stores nothing.
 */
class HideGuideCancelListener implements DialogInterface.OnCancelListener {
    HideGuideCancelListener(Context context) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
