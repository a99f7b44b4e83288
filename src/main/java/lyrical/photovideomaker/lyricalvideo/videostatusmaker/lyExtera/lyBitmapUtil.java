package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Decoding and saving of the photo editor's pictures.
 */
public class lyBitmapUtil {

    /**
     * The power-of-two sample size that brings the picture's width down to maxWidth or less. 1 when
     * the file cannot be read.
     */
    public static int resampleImage(String path, int maxWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (maxWidth > 0) {
            while (options.outWidth / sampleSize > maxWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /** A mutable ARGB_8888 decode at the given sample size (the blur works in place), or null. */
    public static Bitmap getrealBitmap(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inMutable = true;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the bitmap as a JPEG to path; returns path, or null when writing failed. */
    public static String saveBitmapToLocal(String path, Bitmap bitmap) {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
