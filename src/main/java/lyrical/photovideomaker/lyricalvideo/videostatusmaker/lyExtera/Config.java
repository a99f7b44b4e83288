package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels. Nothing assigns these, so they take the display's size when the class
 * is first used.
 */
public class Config {

    public static int SCREENWIDTH, SCREENHEIGHT;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        SCREENWIDTH = metrics.widthPixels;
        SCREENHEIGHT = metrics.heightPixels;
    }
}
