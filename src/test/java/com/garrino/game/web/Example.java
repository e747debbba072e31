/*
 * Plays through the library in one run with no assertions: it sets up an activity, initialises
 * ResourceLoader and consts, stores scores and prints the config JSON, then shows a login notice
 * and prints the window count before and after idling.
 */
package com.garrino.game.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garrino.game.web.util.Prefs;
import com.huawei.hms.resource.ResourceLoader;
import com.huawei.hms.support.api.game.ui.topnotice.TopNoticeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;

/**
 * Plays an app that uses this library, under Robolectric: mvn test-compile exec:exec@example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ResourceLoader.init must come before any lookup by name, as its static context starts
        // null.
        ResourceLoader.init(activity);

        consts.init(activity, consts.M_XIAOMI);
        System.out.println("share url: " + consts.getShareUrl());
        System.out.println("analytics key: " + consts.getMtjKey());

        Prefs prefs = new Prefs(activity);
        prefs.addScores(200);
        System.out.println("config: " + prefs.getConfig().toJson());

        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        TopNoticeManager.getInstance().showLoginNotice(activity, "Player One");
        System.out.println("login notice windows: " + windows.getViews().size());
        // Five seconds of main-looper time are for the blur, the slide-in, the 2000 ms stay and
        // the slide-out, whose end calls removeLoginNotice.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        System.out.println("login notice windows after it slid out: " + windows.getViews().size());
    }
}
