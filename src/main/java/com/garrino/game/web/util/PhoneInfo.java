/*
 * Integer codes for the three carriers that PhoneUtil.getOperatorType can return; it returns -1 in
 * every other case.
 */
package com.garrino.game.web.util;

public class PhoneInfo {
    public static final int CHINA_MOBILE = 0;
    public static final int CHINA_UNICOM = 1;
    public static final int CHINA_TELECOM = 2;
}
