package com.huawei.hms.support.api.game.ui.callback;

import android.content.Intent;

/**
 * Holds result callbacks and hands each result to all of them.
 */
public interface ResultListener {
    /** The package's one shared dispatcher. */
    ResultListener INSTANCE = new CallbackDispatcher();

    void addListener(ResultCallback listener);

    void dispatchResult(int result, Intent data);
}
