/*
 * Checks that the shared ResultListener singleton passes one result code and intent to its
 * callbacks, once each and in registration order.
 */
package com.huawei.hms.support.api.game.ui.callback;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultListenerTest {
    @Test
    public void dispatchResultCallsEachListenerOnceInOrder() {
        List<String> calls = new ArrayList<>();
        Intent data = new Intent("result");
        // Each callback logs its name, the code and the intent's action, so the list records call
        // order and arguments.
        ResultCallback first = (result, intent) -> calls.add("first " + result + " " + intent.getAction());
        ResultCallback second = (result, intent) -> calls.add("second " + result + " " + intent.getAction());
        ResultListener.INSTANCE.addListener(first);
        // A null and a repeat of first are registered, yet only two calls are expected.
        ResultListener.INSTANCE.addListener(null);
        ResultListener.INSTANCE.addListener(second);
        ResultListener.INSTANCE.addListener(first);
        ResultListener.INSTANCE.dispatchResult(7, data);
        assertEquals(List.of("first 7 result", "second 7 result"), calls);
    }
}
