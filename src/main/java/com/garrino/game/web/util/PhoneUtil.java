/*
 * Classifies the device's mobile carrier from its SIM and maps the result to a payment code
 * string. getOperatorType prefers the first five digits of the subscriber id, falls back to the
 * SIM operator code, and matches the number against fixed lists. getPaycode switches on that
 * result and returns an empty string for an unknown carrier.
 */
package com.garrino.game.web.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Random;

public class PhoneUtil {
    private String getPaycode(Context context) {
        String c = "";
        int operatorType = getOperatorType(context);

        switch (operatorType) {
            case PhoneInfo.CHINA_MOBILE:
                // For the first PhoneInfo constant, the code is picked at random between two
                // values, each with even chance.
                int r = new Random().nextInt(2);
                c = r > 0 ? "30000897356904" : "002";
                break;
            case PhoneInfo.CHINA_UNICOM:
                c = "001";
                break;
            case PhoneInfo.CHINA_TELECOM:
                c = "5245217";
                break;
            default:
                break;
        }

        return c;

    }

    public static int getOperatorType(Context c) {
        // Stays -1 when the code is empty, is not listed, or any step throws.
        int operatorType = -1;
        try {
            TelephonyManager manager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = manager.getSubscriberId();

            String mn = "";
            if (TextUtils.isEmpty(imsi)) {
                mn = manager.getSimOperator();
            } else {
                // The first five digits of an IMSI are the mobile country and network codes, the
                // same form that getSimOperator returns.
                mn = imsi.substring(0, 5);
            }

            if (!TextUtils.isEmpty(mn)) {
                // Integer.valueOf throws on non-numeric text, and the catch below turns that into
                // a result of -1.
                switch (Integer.valueOf(mn)) {
                    case 46000:
                    case 46002:
                    case 46007:
                    case 46008:
                    case 46020:
                        operatorType = PhoneInfo.CHINA_MOBILE;
                        break;
                    case 46001:
                    case 46006:
                    case 46009:
                        operatorType = PhoneInfo.CHINA_UNICOM;
                        break;
                    case 46003:
                    case 46005:
                    case 46011:
                        operatorType = PhoneInfo.CHINA_TELECOM;
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return operatorType;
    }
}
