/*
 * Blurs a bitmap in two passes with a sliding window whose weights fall off linearly from the
 * centre (radius+1 down to 1). The first pass runs along each row into separate r, g and b arrays.
 * The second runs down each column and writes back into the packed pixels, keeping alpha. All
 * working state lives in instance fields shared by blur, horizontal and vertical, so horizontal
 * must run before vertical, and one instance must not run two blurs at once. Each step updates the
 * weighted sum by adding the incoming half (the in-sums) and removing the outgoing half (the
 * out-sums), and cache turns each sum into an average.
 */
package com.huawei.hms.support.api.game.ui.topnotice;

import android.graphics.Bitmap;

public class GaussianBlur {
    public Bitmap blur(Bitmap bitmap, int radius, boolean canReuseInBitmap) {
        // When canReuseInBitmap is true, the input is overwritten and setPixels needs it to be
        // mutable; otherwise a mutable copy is blurred.
        Bitmap result = canReuseInBitmap?bitmap:bitmap.copy(bitmap.getConfig(), true);

        w = result.getWidth();
        h = result.getHeight();
        pix = new int[w * h];

        result.getPixels(pix, 0, w, 0, 0, w, h);
        wm = w - 1;
        hm = h - 1;
        wh = w * h;
        // The window spans div pixels; radius 10 gives 21.
        div = radius + radius + 1;
        r = new int[wh];
        g = new int[wh];
        b = new int[wh];
        vmin = new int[Math.max(w, h)];

        // divsum becomes (radius+1)^2, the total of all window weights; radius 10 gives 11*11 =
        // 121.
        divsum = (div + 1) >> 1;
        divsum *= divsum;
        // cache[sum] is sum/divsum. The largest possible sum, 255*divsum, maps to 255 and stays
        // below the 256*divsum length.
        cache = new int[256 * divsum];

        for (int i=0;i< 256 * divsum; i++) {
            cache[i] = i / divsum;
        }

        yi = 0;
        yw = 0;
        // The window's div pixels as rgb triples, used as a ring buffer.
        stack = new int[div][3];
        // r1 is the weight of the centre pixel.
        r1 = radius + 1;

        horizontal(radius);
        vertical(radius);

        result.setPixels(pix, 0, w, 0, 0, w, h);
        return result;
    }

    private void horizontal(int radius) {
        for (y = 0; y < h; y++) {
            bSum = gSum = rSum = boutSum = goutSum = routSum = binSum = ginSum = rinSum = 0;
            for (i = -radius; i <= radius; i++) {
                // Offsets before the row start are clamped to the first pixel and offsets past the
                // end to the last, so edge pixels repeat; yi is y*w here.
                int pixelIndex = Math.min(wm, Math.max(i, 0)) + yi;
                sir = stack[i + radius];
                sir[0] = (pix[pixelIndex] & 0xff0000) >> 16;
                sir[1] = (pix[pixelIndex] & 0xff00) >> 8;
                sir[2] = pix[pixelIndex] & 0xff;

                // With radius 10, i=0 weighs 11 and i=±10 weighs 1.
                weight = r1 - Math.abs(i);

                rSum += sir[0] * weight;
                gSum += sir[1] * weight;
                bSum += sir[2] * weight;

                // Pixels right of centre form the in-sums; the centre and pixels to its left form
                // the out-sums.
                if (i > 0) {
                    rinSum += sir[0];
                    ginSum += sir[1];
                    binSum += sir[2];
                } else {
                    routSum += sir[0];
                    goutSum += sir[1];
                    boutSum += sir[2];
                }
            }

            // stackpointer marks the ring slot of the current centre pixel.
            stackpointer = radius;
            for (x = 0; x < w; x++) {
                // The current pixel's average is stored before the window slides one step right.
                r[yi] = cache[rSum];
                g[yi] = cache[gSum];
                b[yi] = cache[bSum];
                rSum -= routSum;
                gSum -= goutSum;
                bSum -= boutSum;
                // Adding div keeps the index non-negative; this slot holds the leftmost pixel,
                // which leaves the out-sums and is refilled with the pixel entering on the right.
                stackstart = stackpointer - radius + div;
                sir = stack[stackstart % div];
                routSum -= sir[0];
                goutSum -= sir[1];
                boutSum -= sir[2];
                // Entering-pixel offsets, clamped to the last column, are filled on the first row
                // and reused for every later row.
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                sir[0] = (pix[yw + vmin[x]] & 0xff0000) >> 16;
                sir[1] = (pix[yw + vmin[x]] & 0xff00) >> 8;
                sir[2] = pix[yw + vmin[x]] & 0xff;

                rinSum += sir[0];
                ginSum += sir[1];
                binSum += sir[2];

                rSum += rinSum;
                gSum += ginSum;
                bSum += binSum;

                // The new centre moves from the in-half to the out-half of the window.
                stackpointer = (stackpointer + 1) % div;
                sir = stack[stackpointer % div];

                routSum += sir[0];
                goutSum += sir[1];
                boutSum += sir[2];

                rinSum -= sir[0];
                ginSum -= sir[1];
                binSum -= sir[2];

                yi++;
            }
            // yw advances to the start of the next row.
            yw += w;
        }
    }

    private void vertical(int radius) {
        for (x = 0; x < w; x++) {
            bSum = gSum = rSum = boutSum = goutSum = routSum = binSum = ginSum = rinSum = 0;
            // yp begins radius rows above the image, so Math.max clamps those rows to row 0.
            yp = -radius * w;
            for (i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;

                sir = stack[i + radius];

                sir[0] = r[yi];
                sir[1] = g[yi];
                sir[2] = b[yi];

                weight = r1 - Math.abs(i);

                rSum += r[yi] * weight;
                gSum += g[yi] * weight;
                bSum += b[yi] * weight;

                if (i > 0) {
                    rinSum += sir[0];
                    ginSum += sir[1];
                    binSum += sir[2];
                } else {
                    routSum += sir[0];
                    goutSum += sir[1];
                    boutSum += sir[2];
                }
                // yp stops advancing at the last row, so for images shorter than the radius, rows
                // past the bottom repeat the last row.
                if (i < hm) {
                    yp += w;
                }
            }
            // yi now walks down column x in steps of w.
            yi = x;
            stackpointer = radius;
            for (y = 0; y < h; y++) {
                // The original alpha is kept, and the averaged channels are packed back as RGB.
                pix[yi] = (0xff000000 & pix[yi]) | (cache[rSum] << 16) | (cache[gSum] << 8) | cache[bSum];

                rSum -= routSum;
                gSum -= goutSum;
                bSum -= boutSum;

                stackstart = stackpointer - radius + div;
                sir = stack[stackstart % div];

                routSum -= sir[0];
                goutSum -= sir[1];
                boutSum -= sir[2];

                if (x == 0) {
                    // vmin now holds row offsets already multiplied by w. They are filled on
                    // column 0, replacing the horizontal pass's values, and clamped to the last
                    // row.
                    vmin[y] = Math.min(y + r1, hm) * w;
                }
                p = x + vmin[y];

                sir[0] = r[p];
                sir[1] = g[p];
                sir[2] = b[p];

                rinSum += sir[0];
                ginSum += sir[1];
                binSum += sir[2];

                rSum += rinSum;
                gSum += ginSum;
                bSum += binSum;

                stackpointer = (stackpointer + 1) % div;
                // stackpointer is already reduced modulo div, so it indexes the ring directly.
                sir = stack[stackpointer];

                routSum += sir[0];
                goutSum += sir[1];
                boutSum += sir[2];

                rinSum -= sir[0];
                ginSum -= sir[1];
                binSum -= sir[2];

                yi += w;
            }
        }
    }

    /**
     * Working state for one blur call; blur resets the values that carry between passes.
     */
    private int[] pix;
    private int w;
    private int h;
    private int wm;
    private int hm;
    private int wh;
    private int div;
    /**
     * Per-channel results of the horizontal pass, which the vertical pass reads.
     */
    private int[] r;
    private int[] g;
    private int[] b;
    private int[] vmin;

    private int[] cache;
    private int divsum;

    private int yi;
    private int yw;
    private int r1;
    private int[][] stack;
    private int y;
    private int bSum;
    private int gSum;
    private int rSum;
    private int boutSum;
    private int goutSum;
    private int routSum;
    private int binSum;
    private int ginSum;
    private int rinSum;
    private int i;
    private int x;
    private int p;
    private int yp;
    private int stackstart;
    private int[] sir;
    private int weight;
    private int stackpointer;
}
