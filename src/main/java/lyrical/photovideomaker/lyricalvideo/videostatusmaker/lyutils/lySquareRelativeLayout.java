/*
 * Relative layout that passes its width constraint as its height constraint, so both the layout
 * and its children are measured inside a square.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class lySquareRelativeLayout extends RelativeLayout {
    public lySquareRelativeLayout(Context context) {
        super(context);
    }

    public lySquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public lySquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument super constructor exists only on API 21 and later, and this suppression
     * hides the lint warning for older targets.
     */
    @SuppressLint("NewApi")
    public lySquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Uses the width spec for both dimensions to keep the layout square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unlike lySquareImageView, children are measured against the square spec too; for
        // example, an exact width of 400 px lays children out in 400 x 400.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
