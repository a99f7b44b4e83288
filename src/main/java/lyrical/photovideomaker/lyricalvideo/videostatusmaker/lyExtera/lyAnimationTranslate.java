package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera;

import android.app.Activity;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Screen transitions, called right after startActivity or finish.
 */
public class lyAnimationTranslate {

    /** Forward: the new screen slides in from the right. */
    public static void nextAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.lyslide_in_right, R.anim.lyslide_out_left);
    }

    /** Back: the previous screen slides in from the left. */
    public static void previewAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.lyslide_in_left, R.anim.lyslide_out_right);
    }
}
