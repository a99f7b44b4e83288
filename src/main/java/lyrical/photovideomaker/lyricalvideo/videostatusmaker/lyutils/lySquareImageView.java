/*
 * Image view that stays square by matching its height to its measured width.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class lySquareImageView extends AppCompatImageView {

    public lySquareImageView(Context context) {
        super(context);
    }

    public lySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public lySquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures normally first; the height it computed is then replaced, so a width
        // of 300 px gives 300 x 300 whatever the height spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxSize = getMeasuredWidth();
        setMeasuredDimension(maxSize, maxSize);
    }
}
