/*
 * ViewPager that takes no touch input and animates page changes with a fixed duration. During
 * construction, init uses reflection to swap ViewPager's private scroller for FixedSpeedScroller,
 * which ignores the durations ViewPager asks for and always uses mDuration. Because both touch
 * handlers return false, swipes have no effect and pages change only through calls such as
 * setCurrentItem. If the reflection fails, the default scroller stays in place and page changes
 * run at normal speed.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class lyCustomViewPager extends ViewPager {
    private FixedSpeedScroller mScroller = null;

    public lyCustomViewPager(Context context) {
        super(context);
        init();
    }

    public lyCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // Replaces ViewPager's private scroller so page changes use a fixed duration
    private void init() {
        // The catch is empty, so a missing or renamed mScroller field fails silently and the stock
        // scroller remains.
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            mScroller = new FixedSpeedScroller(getContext(),
                    new DecelerateInterpolator());
            scroller.set(this, mScroller);
        } catch (Exception e) {
        }
    }


    private class FixedSpeedScroller extends Scroller {

        /**
         * Milliseconds; 3500 makes every page change take 3.5 seconds.
         */
        private int mDuration = 3500;

        FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy,
                                int duration) {
            // The requested duration is discarded, so page changes that ViewPager asks to be short
            // still take mDuration.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Without this override, the four-argument form would use Scroller's built-in default
            // duration instead of mDuration.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        /**
         * Affects only scrolls started after the call; mScroller is private, so this is reachable
         * only from within this class.
         */
        public void setScrollDuration(int duration) {
            mDuration = duration;
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepts, so child views still receive touches but the pager itself never starts
        // a drag.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false ignores all touches the pager receives directly.
        return false;
    }

}
