/*
 * Drives TopNoticeManager against a Robolectric activity and finds the notice by scanning the
 * views added to the window manager's shadow. The first test follows one notice through a repeated
 * show, its timed removal after the main looper is idled, and an explicit removal; the second
 * checks that bad input adds no window.
 */
package com.huawei.hms.support.api.game.ui.topnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.resource.ResourceLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TopNoticeTest {
    private Activity activity;
    private ShadowWindowManagerImpl windows;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceLoader.init(activity);
        // The shadow lists the views added to the activity's window manager, which is how a notice
        // window is detected.
        windows = Shadow.extract(activity.getWindowManager());
    }

    /**
     * Returns the first attached TopNoticeView, or null when none is attached.
     */
    private TopNoticeView notice() {
        for (View view : windows.getViews()) {
            if (view instanceof TopNoticeView) {
                return (TopNoticeView) view;
            }
        }
        return null;
    }

    @Test
    public void showLoginNoticeSlidesInStaysSlidesOutAndRemovesTheWindow() {
        TopNoticeManager manager = TopNoticeManager.getInstance();
        manager.showLoginNotice(activity, "Ann");
        TopNoticeView notice = notice();
        assertNotNull(notice);
        assertEquals("Welcome, Ann", ((TextView) notice.getTopNoticeView()).getText().toString());
        int count = windows.getViews().size();
        // A second show while one notice is up must not add a window.
        manager.showLoginNotice(activity, "Bob");
        assertEquals(count, windows.getViews().size());

        // After one second the notice is still attached and its background is a bitmap drawable.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(notice.getBackgroundView().getBackground() instanceof BitmapDrawable);
        assertNotNull(notice());
        // Four seconds in total must detach the window and set the text view to GONE.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertNull(notice());
        assertEquals(View.GONE, notice.getTopNoticeView().getVisibility());

        manager.showLoginNotice(activity, "Bob");
        assertNotNull(notice());
        // removeLoginNotice detaches the notice at once, without waiting for the timer.
        manager.removeLoginNotice(activity);
        assertNull(notice());
    }

    @Test
    public void showLoginNoticeAddsNoWindowWithoutNameOrActivity() {
        int count = windows.getViews().size();
        // An empty name, a null activity, and a removal with nothing shown must each leave the
        // window count unchanged.
        TopNoticeManager.getInstance().showLoginNotice(activity, "");
        TopNoticeManager.getInstance().showLoginNotice(null, "Ann");
        TopNoticeManager.getInstance().removeLoginNotice(activity);
        assertEquals(count, windows.getViews().size());
    }
}
