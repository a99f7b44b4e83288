/*
 * Anchors a LinearLayout child at the top right of its parent by writing the given margins and
 * gravity into its layout params in place.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDirection;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class lyTop_Right_Direction {

    public static void getTopRightDirection(TextView textView, LinearLayout.LayoutParams layoutParams, int left, int top, int right, int bottom) {
        layoutParams.setMargins(left, top, right, bottom);
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
    }
}
