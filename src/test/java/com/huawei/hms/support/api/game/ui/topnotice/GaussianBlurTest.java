/*
 * Runs GaussianBlur.blur on small ARGB_8888 bitmaps. With the last argument true, a flat
 * semi-transparent fill must come back unchanged in the same bitmap. With it false, a
 * black-to-white edge must soften in a new bitmap and the input must stay as it was.
 */
package com.huawei.hms.support.api.game.ui.topnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GaussianBlurTest {
    @Test
    public void flatColourAndAlphaStay() {
        Bitmap bitmap = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.argb(128, 40, 90, 200));
        // Averaging equal pixels changes nothing, so every pixel, alpha 128 included, must keep
        // its exact value.
        Bitmap result = new GaussianBlur().blur(bitmap, 3, true);
        assertSame(bitmap, result);
        for (int x = 0; x < 12; x++) {
            for (int y = 0; y < 8; y++) {
                assertEquals(Color.argb(128, 40, 90, 200), result.getPixel(x, y));
            }
        }
    }

    @Test
    public void sharpEdgeSoftensAndInputStaysWhenNotReused() {
        Bitmap bitmap = Bitmap.createBitmap(20, 4, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 4; y++) {
                bitmap.setPixel(x, y, x < 10 ? Color.BLACK : Color.WHITE);
            }
        }
        Bitmap result = new GaussianBlur().blur(bitmap, 3, false);
        assertNotSame(bitmap, result);
        // The input still has its hard edge between columns 9 and 10.
        assertEquals(Color.BLACK, bitmap.getPixel(9, 0));
        assertEquals(Color.WHITE, bitmap.getPixel(10, 0));
        // The outer columns lie 10 pixels from the edge, and the test expects them to stay pure
        // black and white.
        assertEquals(Color.BLACK, result.getPixel(0, 0));
        assertEquals(Color.WHITE, result.getPixel(19, 0));
        // On an inner row, the two columns beside the edge must both be grey, with the black side
        // darker.
        int left = Color.red(result.getPixel(9, 2));
        int right = Color.red(result.getPixel(10, 2));
        assertTrue(left > 0 && left < right && right < 255);
    }
}
