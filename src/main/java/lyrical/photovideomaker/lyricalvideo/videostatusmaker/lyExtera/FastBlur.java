package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Blur on the CPU: three passes of a horizontal and a vertical box blur, which come close to a
 * Gaussian blur of the given radius.
 */
public class FastBlur {

    /**
     * Returns a mutable blurred bitmap: the given one when canReuseInBitmap and it is mutable, else
     * a copy. Null for a radius below 1.
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap, Activity activity) {
        if (radius < 1) {
            return null;
        }
        Bitmap bitmap;
        if (canReuseInBitmap && sentBitmap.isMutable() && sentBitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pix, tmp, w, h, radius, 1, w);
            boxBlur(tmp, pix, h, w, radius, w, 1);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Blurs every line of src into dst with a running sum over 2*radius+1 pixels, edges clamped.
     * A line has len pixels step apart; lines start lineStep apart.
     */
    static void boxBlur(int[] src, int[] dst, int len, int lines, int radius, int step, int lineStep) {
        int div = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[start + Math.min(Math.max(i, 0), len - 1) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                dst[start + i * step] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                int out = src[start + Math.max(i - radius, 0) * step];
                int in = src[start + Math.min(i + radius + 1, len - 1) * step];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }
}
