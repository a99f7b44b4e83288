/*
 * Exercises lyUtils.getAllLyricsArray, which builds TextViews into a LinearLayout from static
 * settings on lyUtils and lyVideoEditActivity: theme, text direction, background colour and
 * capitals. setUp fixes the lyrics and resets those statics before every test, because the statics
 * outlive each test. draw sets the theme, gives a fresh layout and asks for lyric index 0 at a
 * given text size.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyVideoEditActivity;

/** The rules of getAllLyricsArray, which the editor's preview and the export both draw with. */
@RunWith(RobolectricTestRunner.class)
public class lyUtilsTest {
    private Activity activity;
    private LinearLayout layout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first line splits at commas into three parts, one, two and three, and the text holds
        // two lines in all.
        lyUtils.lyrics = "one,two,three\nlast";
        lyUtils.setLyrics();
        lyUtils.CAP_LATTER = false;
        lyUtils.nextLineTopLeft = true;
        lyVideoEditActivity.STextDirection = 1;
        lyVideoEditActivity.STextBGColor = Color.BLUE;
    }

    private TextView[] draw(int theme, float textSize) {
        lyVideoEditActivity.SthemeSelect = theme;
        layout = new LinearLayout(activity);
        // A new layout each call keeps child counts from adding up across draws.
        return lyUtils.getAllLyricsArray(activity, layout, 0, textSize);
    }

    private static LinearLayout.LayoutParams params(TextView[] views) {
        return (LinearLayout.LayoutParams) views[0].getLayoutParams();
    }

    @Test
    public void eachThemeShapesTheLineAndCapitalsUpperCaseIt() {
        // The display width is the base of the percentage sizes checked below.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // 3: a bar per part at the bottom centre, on the background colour.
        TextView[] views = draw(3, 12);
        assertEquals(3, layout.getChildCount());
        assertEquals(Color.BLUE, ((ColorDrawable) views[2].getBackground()).getColor());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params(views).gravity);
        // 6 and 9: one box, a part on each line.
        assertEquals("one\ntwo\nthree", draw(6, 12)[0].getText().toString());
        assertEquals(1, layout.getChildCount());
        assertEquals("one\ntwo\nthree", draw(9, 12)[0].getText().toString());
        // 7: a square of 45% of the width; 8 and 10: shapes filled with the background colour.
        assertEquals((int) (width * 0.45), params(draw(7, 12)).height);
        assertEquals(Color.BLUE, ((GradientDrawable) draw(8, 12)[0].getBackground()).getColor().getDefaultColor());
        assertEquals(Color.BLUE, ((GradientDrawable) draw(10, 12)[0].getBackground()).getColor().getDefaultColor());
        // 11: a 70% wide box, two thirds of that at the preview's size 12.
        assertEquals((int) (width * 0.7), params(draw(11, 18)).width);
        // At size 18 the box is 0.7 of the width; at 12 it is that over 1.5, so a width of 300
        // gives 210 and 140.
        assertEquals((int) (width / 1.5 * 0.7), params(draw(11, 12)).width);
        // Others: single-line parts on the background colour.
        views = draw(0, 12);
        assertEquals(3, views.length);
        assertEquals(Color.BLUE, ((ColorDrawable) views[0].getBackground()).getColor());
        // With these two-line lyrics, index 2 yields null.
        assertNull(lyUtils.getAllLyricsArray(activity, layout, 2, 12));

        lyUtils.CAP_LATTER = true;
        assertEquals("ONE", draw(0, 12)[0].getText().toString());
        assertEquals("ONE\nTWO\nTHREE", draw(6, 12)[0].getText().toString());
    }

    @Test
    public void directionsPickTheCornerAndZeroAlternates() {
        // Indexed by direction; entry 0 is unused because direction 0 alternates instead.
        int[] corners = {0, Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT,
                Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT};
        for (int direction = 1; direction <= 4; direction++) {
            lyVideoEditActivity.STextDirection = direction;
            assertEquals(corners[direction], params(draw(0, 12)).gravity);
        }
        // Direction 0 draws top-left and sets aBooleanLeftRight, then bottom-right and clears it,
        // then top-left again.
        lyVideoEditActivity.STextDirection = 0;
        assertEquals(corners[1], params(draw(0, 12)).gravity);
        assertTrue(lyVideoEditActivity.aBooleanLeftRight);
        assertEquals(corners[4], params(draw(0, 12)).gravity);
        assertFalse(lyVideoEditActivity.aBooleanLeftRight);
        assertEquals(corners[1], params(draw(0, 12)).gravity);
    }
}
