package lyrical.photovideomaker.lyricalvideo.videostatusmaker.confetti;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.MagicMyBounceInterpolator;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class Utils {

    /**
     * Opens the games page (R.string.games_url) in the browser. Without a browser nothing happens.
     */
    public static void openUrlG(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.games_url))));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The tap pop: the view grows back from 70% of its size around its center with a bounce.
     */
    public static void animationPopUp(Context context, View view) {
        ScaleAnimation popUp = new ScaleAnimation(0.7f, 1f, 0.7f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        popUp.setDuration(400);
        popUp.setInterpolator(new MagicMyBounceInterpolator(0.2, 20));
        view.startAnimation(popUp);
    }
}
