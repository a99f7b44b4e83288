// Stand-in for AVLoadingIndicatorView (com.wang.avi, not served): the platform's indeterminate spinner, shown and faded out.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * A busy indicator in one style only. show() makes it visible; smoothToHide() fades it out and
 * then hides it.
 */
public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** Names the library's drawing style; this stand-in has only one, so the name changes nothing. */
    public void setIndicator(String indicatorName) {
    }

    public void show() {
        animate().cancel();
        setAlpha(1f);
        setVisibility(View.VISIBLE);
    }

    public void smoothToHide() {
        animate().alpha(0f).setDuration(300).withEndAction(() -> setVisibility(View.GONE));
    }
}
