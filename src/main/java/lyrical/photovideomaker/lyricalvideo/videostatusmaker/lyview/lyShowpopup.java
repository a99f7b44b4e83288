/*
 * Holds app-wide helpers behind one lazily created instance: a blocking progress dialog, a network
 * check, and loaders that read drawables and font names from the app's assets. showprogress and
 * hideprogress share the alertDialog field, so hideprogress dismisses whichever dialog was shown
 * last. getthumb fills both drawables and framedrawables in one call, and getfont stores its
 * result in fontpath, so these fields hold the latest loaded values for other code reading the
 * instance.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.io.InputStream;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class lyShowpopup {

    private static lyShowpopup mInstance;
    public static final int[] COLORS = {
            -16777216, -1, -10215914, -5688794, -2520960, -11918502, -15383712, -14388829,
            -5649181, -15443406, -14509740, -8532320, -8559096, -2839539, -399457, -9556992, -4568576, -1197159,
            -14997967, -13746093, -5327169, -16777216, -16776961, -16711936, -65536, -256, -16711681, -65281, -12566464,
            -8355712, -8355585, -8323200, -32640, -128, -8323073, -32513, -1499549, -769226, -43230, -26624, -16121,
            -8569704, -5317, -3285959, -7617718, -11751600, -16738680, -16728876, -16537100, -14575885, -12627531,
            -10011977, -6543440, -5434281, -3790808, -2604267, -1086464, -28928, -415707, -6382300, -11171025,
            -13730510, -16750244, -16743537, -16615491, -15374912, -14142061, -12245088, -9823334, -16777088, -16744448,
            -2968354, -8388608, -8388480, -8355840, -16744320, -8355712, -12566464, -16776961, -16711936, -65536,
            -65281, -256, -16711681
    };
    public Drawable[] drawables,framedrawables;
    public   String[] fontpath;
    public Bitmap bitmap,bitmaptext;


    AlertDialog alertDialog;


    public void showprogress(Activity act) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(act);
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.ly_progressdialog, null);
        alertDialogBuilder.setView(dialogView);
        // Replaces any earlier dialog reference, so only the newest dialog can be dismissed later.
        alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        alertDialog.show();
    }

    /**
     * Safe to call before showprogress or twice in a row, because of the null and isShowing
     * checks.
     */
    public void hideprogress() {
        try {
            if (alertDialog != null) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isNetworkConnected(Activity act) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports only that some network is active, not that the internet is reachable.
        return connectivityManager.getActiveNetworkInfo() != null;
    }


    /**
     * Created on first call and reused after, so dialog state and loaded assets persist across
     * callers.
     */
    public static lyShowpopup getInstance() {
        if (mInstance == null) {
            mInstance = new lyShowpopup();
        }
        return mInstance;
    }


    public Drawable[] getthumb(Activity act) {
        // Starting with an empty array means a failed listing yields a zero-length result rather
        // than a null.
        String[] thumbNames = new String[0];
        try {
            thumbNames = act.getAssets().list("lythumb");
        } catch (IOException e) {
            e.printStackTrace();
        }
        drawables = new Drawable[thumbNames.length];
        for (int i = 0; i < thumbNames.length; i++) {
            try (InputStream in = act.getAssets().open("lythumb/" + thumbNames[i])) {
                // A file that fails to open leaves its slot null, so callers can meet null
                // entries.
                drawables[i] = Drawable.createFromStream(in, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {

            // If listing or any frame file fails, the loop stops and later framedrawables entries
            // stay null; only the thumbnail array is returned.
            String[] frameNames = act.getAssets().list("frame");
            framedrawables = new Drawable[frameNames.length];
            for (int i = 0; i < frameNames.length; i++) {
                try (InputStream in = act.getAssets().open("frame/" + frameNames[i])) {
                    framedrawables[i] = Drawable.createFromStream(in, null);
                }
            }
        }catch (IOException e){

        }
        return drawables;
    }

    public String[] getfont(Activity act) {
        try {
            // Returns file names only, not full asset paths; on failure the previous fontpath
            // value is returned, null on the first call.
            fontpath = act.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fontpath;
    }

}
