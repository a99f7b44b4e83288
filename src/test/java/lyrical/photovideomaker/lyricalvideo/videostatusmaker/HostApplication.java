package lyrical.photovideomaker.lyricalvideo.videostatusmaker;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * The test host's application: lyApplication, after one pixel copy into a buffer on the main
 * thread. That first buffer call makes the native graphics runtime look up its java.nio classes
 * here, not on an image loader's worker thread that a finished test has left with a failing read
 * (a failed lookup there aborts the whole test JVM). Set in robolectric.properties.
 */
public class HostApplication extends lyApplication {

    @Override
    public void onCreate() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        super.onCreate();
    }
}
