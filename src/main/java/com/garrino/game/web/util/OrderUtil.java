/*
 * Builds a request id from the current time to the millisecond, followed by five random digits.
 */
package com.garrino.game.web.util;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderUtil {
    public static String getRequestId() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        SecureRandom r = new SecureRandom();
        // The remainder lies in -99999..99999. Negating negatives and zero-padding always give
        // five digits; for example, -4321 becomes 4321 and is printed as 04321.
        int temp = r.nextInt() % 100000;
        int purchaseId = temp < 0 ? -temp : temp;
        return String.format("%s%05d", format.format(new Date()), purchaseId);
    }
}
