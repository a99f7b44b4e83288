/*
 * Writes solid or split-colour JPEGs into folders under the public Pictures directory, builds
 * Image lists from them, and drives the main looper while waiting on background work. list calls
 * write once per photo. waitFor and idle run pending main-looper callbacks. near compares a
 * decoded pixel with an expected colour loosely, because JPEG encoding shifts colours.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.Image;

/** Real JPEG photos on the device's storage, and waiting for the app's worker threads. */
final class Photos {
    /**
     * Nine colours, so list(count) throws ArrayIndexOutOfBoundsException for any count above 9.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, Color.WHITE, Color.GRAY};

    /** A 300x400 JPEG under Pictures/album, in one colour, or two halves when right != left. */
    static String write(String album, String name, int left, int right) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album);
        // The mkdirs result is ignored, so an album folder that already exists is fine.
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        Canvas canvas = new Canvas(bitmap);
        // Clipping to x 150..300 makes drawColor paint only the right half; when right equals left
        // the photo stays one colour.
        canvas.clipRect(150, 0, 300, 400);
        canvas.drawColor(right);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 95 is lossy, so read-back pixels only approximate the colours; see
            // near.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    /** The list the picker hands on: photo i in COLORS[i]. */
    static ArrayList<Image> list(int count) throws Exception {
        ArrayList<Image> images = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // All photos go to the Camera album as 0.jpg, 1.jpg, …, so calling again overwrites
            // the same files.
            images.add(new Image(null, write("Camera", i + ".jpg", COLORS[i], COLORS[i])));
        }
        return images;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1200 rounds of 50 ms, about 60 seconds, each idling the main looper so callbacks
        // posted from worker threads can run.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails the test if the condition still does not hold when the rounds run out.
        assertTrue(done.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean near(int pixel, int color) {
        // Each channel must differ by under 40; e.g. a decoded pixel of (230, 10, 5) passes
        // against Color.RED (255, 0, 0).
        return Math.abs(Color.red(pixel) - Color.red(color)) < 40 && Math.abs(Color.green(pixel) - Color.green(color)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 40;
    }

    private Photos() {
    }
}
