/*
 * Holds app-wide shared state: a lazily created single instance carrying two bitmaps and a file,
 * plus static fields for a callback, a bitmap and a sticker list that starts empty when the class
 * loads.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;

public class lyConstant {

    private static lyConstant mInstance;
    public static MyCallback myCallback;
    public static Bitmap appbitmap;
    public static ArrayList<lywallpaper> stickerlist;
    public Bitmap bitmap,erasebitmap;
    public File file;
    public interface MyCallback {
        void callbackCall(boolean isSuccess);
    }

    static {
        stickerlist = new ArrayList<>();
    }

    /**
     * Creation is not synchronized, so a single instance is only guaranteed when every call comes
     * from the same thread.
     */
    public static lyConstant getInstance() {
        if (mInstance == null) mInstance = new lyConstant();
        return mInstance;
    }
}
