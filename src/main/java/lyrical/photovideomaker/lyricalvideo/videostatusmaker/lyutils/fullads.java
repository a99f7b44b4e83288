/*
 * Lazily created single holder for an AlertDialog reference that callers set and read; nothing in
 * this class creates or shows the dialog.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import androidx.appcompat.app.AlertDialog;

public class fullads {

    private static fullads mInstance;
    public AlertDialog alertDialog;


    public static fullads getInstance() {
        if (mInstance == null) mInstance = new fullads();
        return mInstance;
    }


}
