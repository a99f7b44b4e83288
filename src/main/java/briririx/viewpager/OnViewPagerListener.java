/*
 * Declares three callbacks reporting page release, completion of initial setup, and page
 * selection.
 */
package briririx.viewpager;

public interface OnViewPagerListener {
    void onPageRelease(boolean isNext, int position);

    void onInitComplete();

    void onPageSelected(int position, boolean isBottom);
}
