/*
 * Exercises the floating-button hide feature under Robolectric: a badge wrapping its target view,
 * the notice strip window and its hit test, the hide guide dialog with and without a sensor, and
 * accelerometer flip detection. setUp initialises ResourceLoader from a fresh activity, which
 * every lookup by resource name here depends on.
 */
package com.huawei.hms.support.api.game.buoyhide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.resource.ResourceLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;


@RunWith(RobolectricTestRunner.class)
public class BuoyHideTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceLoader.init(activity);
    }

    @Test
    public void badgeWrapsItsTargetInPlace() {
        LinearLayout parent = new LinearLayout(activity);
        View first = new View(activity);
        View target = new View(activity);
        parent.addView(first);
        parent.addView(target);

        BadgeView badge = new BadgeView(activity);
        // The first params come from initBadge, but the layout checks below expect the later
        // setBadgeLayoutParams to win.
        badge.initBadge(new BadgeParams(Gravity.TOP | Gravity.END, 16, 0, 0, 0, 0));
        // The target is expected to be replaced at index 1 of its parent by a FrameLayout holding
        // the target, then the badge.
        badge.setTargetView(target);
        badge.setBadgeCount("3");
        badge.setBadgeGravity(Gravity.BOTTOM);
        badge.setBadgeLayoutParams(new BadgeParams(Gravity.TOP, 16, 1, 2, 3, 4));

        FrameLayout container = (FrameLayout) parent.getChildAt(1);
        assertSame(target, container.getChildAt(0));
        assertSame(badge, container.getChildAt(1));
        assertEquals("3", badge.getText().toString());
        assertEquals(Gravity.BOTTOM, badge.getBadgeGravity());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) badge.getLayoutParams();
        float density = activity.getResources().getDisplayMetrics().density;
        // Expected pixels use Math.round(dp * density), which here agrees with dipToPx's
        // add-half-and-truncate; at density 2, 16 dp is 32 px.
        assertEquals(Math.round(16 * density), params.width);
        assertEquals(Math.round(2 * density), params.topMargin);
        assertEquals(Math.round(4 * density), params.bottomMargin);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void noticeStripIsShownHitTestedAndRemoved() {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // The count before creation gives the index at which the strip's view appears and the
        // count that removal must restore.
        int count = windows.getViews().size();
        BuoyNoticeManager manager = BuoyNoticeManager.getInstance();
        manager.createNotice(activity);
        BuoyNoticeView strip = (BuoyNoticeView) windows.getViews().get(count);
        manager.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, strip.getVisibility());
        // A point 5 px down falls inside; points at 1000 px, or one past the notice text's height,
        // fall outside, so the hit area is expected to end at that height.
        assertTrue(manager.isPointInNotice(10, 5));
        assertFalse(manager.isPointInNotice(10, 1000));
        assertFalse(manager.isPointInNotice(10, strip.getNoticeView().getHeight() + 1));

        manager.setNoticeBackground(false);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) strip.getNoticeView().getBackground()).getColor());
        manager.updateNoticePosition(strip);
        assertEquals(View.GONE, strip.getVisibility());
        // Removed at teardown, while the activity finishes.
        activity.finish();
        // The strip is expected to go even though the activity is already finishing, and
        // afterwards no point counts as inside.
        manager.removeNotice(activity);
        assertEquals(count, windows.getViews().size());
        assertFalse(manager.isPointInNotice(10, 5));

        // Neither a null context nor the finished activity is expected to add a window.
        manager.createNotice(null);
        manager.createNotice(activity);
        assertEquals(count, windows.getViews().size());
    }

    @Test
    public void guideWithSensorTickedConfirmStopsTheGuide() {
        // With a sensor the guide shows the sensor text and the picture, and confirming with the
        // box ticked stores the flag that stops the guide.
        tickAndClick(true, "hms_game_hide_guide_content_sensor", View.VISIBLE, DialogInterface.BUTTON_POSITIVE);
        assertFalse(BuoyNoticeManager.getInstance().isHideGuideNeeded(activity));
    }

    @Test
    public void guideWithoutSensorHidesThePictureAndCancelStoresNothing() {
        // Without a sensor the picture is GONE, and the negative button stores nothing even with
        // the box ticked, so the guide is still needed.
        tickAndClick(false, "hms_game_hide_guide_content_nosensor", View.GONE, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(BuoyNoticeManager.getInstance().isHideGuideNeeded(activity));
    }

    /** Shows the guide, checks its text and picture, ticks "don't remind me again" and clicks. */
    private void tickAndClick(boolean supportSensor, String content, int gifVisibility, int button) {
        AlertDialog dialog = HideGuideDialog.createHideGuideDialog(activity, supportSensor);
        dialog.show();
        TextView text = dialog.findViewById(ResourceLoader.getViewId("hms_game_id_buoy_hide_guide_text"));
        assertEquals(activity.getString(ResourceLoader.getStringId(content)), text.getText());
        assertEquals(gifVisibility, dialog.findViewById(ResourceLoader.getViewId("hms_game_id_buoy_hide_guide_gif")).getVisibility());
        ((CheckBox) dialog.findViewById(ResourceLoader.getViewId("hms_game_id_buoy_hide_guide_checkbox"))).setChecked(true);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void flipBackWithinThreeSecondsCallsBackOnce() {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        // A one-element array counts calls because the lambda can only capture an effectively
        // final variable.
        int[] calls = new int[1];
        BuoyAutoHideSensorManager manager = new BuoyAutoHideSensorManager();
        // True here depends on the accelerometer just added to the shadow; without it
        // registerSensor finds no sensor and returns false.
        assertTrue(manager.registerSensor(activity, () -> calls[0]++));

        // A z of -9.81 reads as face down and 9.81 as face up; one flip calls back once, and the
        // repeated face-up reading is expected to add nothing.
        shadowSensors.sendSensorEventToListeners(event(accelerometer, -9.81f));
        shadowSensors.sendSensorEventToListeners(event(accelerometer, 9.81f));
        shadowSensors.sendSensorEventToListeners(event(accelerometer, 9.81f));
        assertEquals(1, calls[0]);

        shadowSensors.sendSensorEventToListeners(event(accelerometer, -9.81f));
        // The listener reads the wall clock, which the looper does not move: face down 4 s ago.
        manager.reverseStartTime -= 4000;
        // With the start moved back, the flip up is expected to fall outside the 3 s limit and add
        // no call.
        shadowSensors.sendSensorEventToListeners(event(accelerometer, 9.81f));
        assertEquals(1, calls[0]);

        manager.unregisterSensor();
        // Unregistering is expected to leave the shadow sensor manager with no listeners.
        assertTrue(shadowSensors.getListeners().isEmpty());
    }

    private static SensorEvent event(Sensor sensor, float z) {
        return SensorEventBuilder.newBuilder(sensor, new float[] {0, 0, z}).build();
    }
}
