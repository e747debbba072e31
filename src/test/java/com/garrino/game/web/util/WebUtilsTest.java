/*
 * Tests helpers under Robolectric: PayResult's JSON, the time-based request ID, the operator type
 * and IMEI read through the telephony service, and Debug's print and toast. setUp gives each test
 * an activity and its TelephonyManager shadow to fill in.
 */
package com.garrino.game.web.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.garrino.game.web.model.PayResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WebUtilsTest {
    private Activity activity;
    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void payResultToJson() {
        PayResult result = new PayResult();
        result.id = "coin1";
        result.price = "2";
        result.result = PayResult.OK;
        // Parsing the JSON back, instead of comparing text, makes field order and spacing
        // irrelevant; PayResult.OK is expected to appear as "ok".
        JsonObject json = JsonParser.parseString(result.toJson()).getAsJsonObject();
        assertEquals("coin1", json.get("id").getAsString());
        assertEquals("2", json.get("price").getAsString());
        assertEquals("ok", json.get("result").getAsString());
    }

    @Test
    public void requestIdIsTimeThenFiveDigits() {
        SimpleDateFormat hour = new SimpleDateFormat("yyyyMMddHH");
        String before = hour.format(new Date());
        String id = OrderUtil.getRequestId();
        assertTrue(id.matches("\\d{22}"));
        // Stamping the hour both before and after the call keeps the test passing if the hour
        // turns in between.
        assertTrue(id.startsWith(before) || id.startsWith(hour.format(new Date())));
    }

    @Test
    public void operatorTypeFromImsiElseSimOperator() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        telephony.setSimOperator("46003");
        telephony.setSubscriberId("460011234567890");
        // With both set, the subscriber ID decides the type; once it is null, the SIM operator
        // decides.
        assertEquals(PhoneInfo.CHINA_UNICOM, PhoneUtil.getOperatorType(activity));
        telephony.setSubscriberId(null);
        assertEquals(PhoneInfo.CHINA_TELECOM, PhoneUtil.getOperatorType(activity));
        telephony.setSimOperator("46000");
        assertEquals(PhoneInfo.CHINA_MOBILE, PhoneUtil.getOperatorType(activity));
        telephony.setSimOperator("31026");
        // An operator code outside the known ones, and an empty one, both expect -1.
        assertEquals(-1, PhoneUtil.getOperatorType(activity));
        telephony.setSimOperator("");
        assertEquals(-1, PhoneUtil.getOperatorType(activity));
    }

    @Test
    public void imeiNeedsReadPhoneState() {
        telephony.setDeviceId("861234567890123");
        // Before the permission is granted, the same device ID is expected to read as an empty
        // string.
        assertEquals("", DeviceUtil.getImei(activity));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("861234567890123", DeviceUtil.getImei(activity));
    }

    @Test
    public void debugPrintsAndToasts() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is redirected to a buffer and restored in finally, so a failed print never
        // leaves later output captured.
        System.setOut(new PrintStream(printed, true));
        try {
            Debug.print("hello");
        } finally {
            System.setOut(out);
        }
        // trim drops any trailing line break, leaving the "===:" prefix and the message.
        assertEquals("===:hello", printed.toString().trim());
        Debug.toast(activity, "saved");
        // ShadowToast records the latest toast's text without the toast having to be drawn.
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
