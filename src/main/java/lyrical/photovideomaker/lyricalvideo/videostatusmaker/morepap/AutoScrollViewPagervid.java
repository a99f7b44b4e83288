package lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Pager that turns its pages by itself once startAutoScroll is called: every interval it moves to
 * the next page, and after the last page back to the first. setScrollFactor stretches the time
 * each page turn takes.
 */
public class AutoScrollViewPagervid extends ViewPager {
    private int interval;
    private double scrollFactor = 1.0d;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPagervid(Context context) {
        super(context);
        init();
    }

    public AutoScrollViewPagervid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // Replaces ViewPager's private scroller so page turns last scrollFactor times their normal time
    private void init() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FactorScroller(getContext()));
        } catch (Exception e) {
        }
    }

    public void setScrollFactor(double factor) {
        scrollFactor = factor;
    }

    /**
     * Turns to the next page every delay ms from now on; a second call restarts the count.
     */
    public void startAutoScroll(int delay) {
        interval = delay;
        removeCallbacks(turnPage);
        postDelayed(turnPage, delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class FactorScroller extends Scroller {

        FactorScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }
    }
}
