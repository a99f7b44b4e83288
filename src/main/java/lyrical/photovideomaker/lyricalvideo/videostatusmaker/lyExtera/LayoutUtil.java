package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Overlay views for the photo editor's RelativeLayout.
 */
public class LayoutUtil {

    /** An ImageView of w x h pixels, centred in its RelativeLayout, stretching what it shows. */
    public static ImageView createImageView(Context context, int w, int h) {
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
