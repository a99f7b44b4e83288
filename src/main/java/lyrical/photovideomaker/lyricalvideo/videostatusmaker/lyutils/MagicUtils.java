/*
 * Shows and hides two loading dialogs, one for general progress and one before ads, both built
 * from the same layout. Each pair shares one static Dialog field: show creates a new Dialog and
 * overwrites the field, and hide dismisses only the dialog that field currently holds. Call hide
 * before showing again, or the earlier dialog loses its reference and can no longer be dismissed
 * here. Every exception is caught and printed, so a failure never reaches the caller.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class MagicUtils {

    public static Dialog dialogProgress;
    public static Dialog dialogAds;
    public static boolean flagShowAd = true;
    public static void showProgressDialog(Activity activity) {
        try {
            dialogProgress = new Dialog(activity);
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            dialogProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogProgress.setContentView(R.layout.ly_dialog_loading_ads);
            // Set after setContentView so the dialog spans the full screen width while its height
            // fits the layout.
            dialogProgress.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogProgress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgressDialog() {
        try {
            // The null check makes hide safe to call before any show; the isShowing check skips
            // dialogs that are already gone.
            if (dialogProgress != null && dialogProgress.isShowing()) {
                dialogProgress.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Independent of dialogProgress, so both dialogs can be open at once and each must be hidden
     * with its own method.
     */
    public static void showProgressDialogAds(Activity activity) {
        try {
            dialogAds = new Dialog(activity);
            dialogAds.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogAds.setContentView(R.layout.ly_dialog_loading_ads);
            dialogAds.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogAds.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgressDialogAds() {
        try {
            if (dialogAds != null && dialogAds.isShowing()) {
                dialogAds.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
