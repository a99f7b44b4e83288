/*
 * Converts density-independent pixels to device pixels, truncating toward zero.
 */
package magical.Constant;

import android.content.res.Resources;

public class Globals {
    public static int dpToPx(double dp) {
        double density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }
}
