/*
 * Text view mirroring the bold variant's constructor structure. Its font hook does nothing, so the
 * view keeps whatever typeface its XML attributes or theme give it.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class lyRegularTextView extends AppCompatTextView {

    public lyRegularTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public lyRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public lyRegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    /**
     * Empty body: the typeface from attributes is left untouched, unlike the bold variant, which
     * overrides it.
     */
    private void applyCustomFont(Context context) {
    }
}
