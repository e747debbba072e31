/*
 * Keeps a list of ResultCallback objects with no duplicates and passes each dispatched result and
 * Intent to all of them in the order they were added. Both adding and dispatching hold the list's
 * lock.
 */
package com.huawei.hms.support.api.game.ui.callback;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

final class CallbackDispatcher implements ResultListener {
    private final List<ResultCallback> listeners = new ArrayList<ResultCallback>();

    @Override
    public void addListener(ResultCallback listener) {
        synchronized (listeners) {
            // Null listeners and listeners that are already registered are ignored, so each
            // callback gets a given result at most once.
            if (listener == null || listeners.contains(listener))
                return;
            listeners.add(listener);
        }
    }

    @Override
    public void dispatchResult(int result, Intent data) {
        synchronized (listeners) {
            for (ResultCallback callback : listeners)
                callback.onResult(result, data);
        }
    }
}
