/*
 * Receives a result code and Intent from ResultListener.dispatchResult.
 */
package com.huawei.hms.support.api.game.ui.callback;

import android.content.Intent;

public interface ResultCallback {
    void onResult(int result, Intent data);
}
