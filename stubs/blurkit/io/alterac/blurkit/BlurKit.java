// Stand-in for io.alterac.blurkit (BlurKit, not served): blurs on the CPU instead of RenderScript.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * init once, then getInstance().blur(bitmap, radius) blurs the bitmap in place, as the library's
 * RenderScript blur does. The radius must lie in 1..25, as RenderScript requires.
 */
public class BlurKit {

    private static BlurKit instance;

    public static void init(Context context) {
        if (instance == null) {
            instance = new BlurKit();
        }
    }

    public static BlurKit getInstance() {
        if (instance == null) {
            throw new RuntimeException("BlurKit not initialized!");
        }
        return instance;
    }

    /** Blurs the (mutable) bitmap in place with two box passes each way and returns it. */
    public Bitmap blur(Bitmap src, int radius) {
        if (radius < 1 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        src.getPixels(pix, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            box(pix, tmp, w, h, radius, 1, w);
            box(tmp, pix, h, w, radius, w, 1);
        }
        src.setPixels(pix, 0, w, 0, 0, w, h);
        return src;
    }

    private static void box(int[] src, int[] dst, int len, int lines, int radius, int step, int lineStep) {
        int div = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int[] sum = new int[4];
            for (int i = -radius; i <= radius; i++) {
                add(sum, src[start + Math.min(Math.max(i, 0), len - 1) * step], 1);
            }
            for (int i = 0; i < len; i++) {
                dst[start + i * step] = (sum[0] / div) << 24 | (sum[1] / div) << 16 | (sum[2] / div) << 8 | sum[3] / div;
                add(sum, src[start + Math.max(i - radius, 0) * step], -1);
                add(sum, src[start + Math.min(i + radius + 1, len - 1) * step], 1);
            }
        }
    }

    private static void add(int[] sum, int p, int sign) {
        sum[0] += sign * (p >>> 24);
        sum[1] += sign * ((p >> 16) & 0xff);
        sum[2] += sign * ((p >> 8) & 0xff);
        sum[3] += sign * (p & 0xff);
    }
}
