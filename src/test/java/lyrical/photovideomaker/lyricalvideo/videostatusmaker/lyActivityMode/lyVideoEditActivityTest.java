/*
 * A Robolectric test of the lyric video editor. It seeds the statics the editor reads (song file,
 * song name, lyrics text and a line-layout flag), gives the song a 1071 ms duration in
 * ShadowMediaPlayer, marks two hints as seen, and starts lyVideoEditActivity with eight photo
 * paths. It then checks the pager and the lyric parts, advances the main looper clock to reach the
 * next page and line, and picks a theme, colours and a corner through the editor's lists and
 * buttons. The helpers text, click and idle read one lyric part, tap a view inside a RecyclerView
 * row, and drain the main looper.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyLanguagePreferences;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyUtils;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyview.lyShowpopup;

/** L7: the editor previews the photos with the lyrics in the chosen style and plays the song. */
@RunWith(RobolectricTestRunner.class)
public class lyVideoEditActivityTest {

    @Test
    public void editorShowsTheLyricsOverThePhotosInTheChosenStyleAndSaves() throws Exception {
        ArrayList<String> photos = lySaveActivityTest.photos(RuntimeEnvironment.getApplication());
        lyStartActivity.sAudioFile = lySaveActivityTest.SONG;
        lyStartActivity.selectedSongName = "Song A";
        // Commas split a line into parts and the newline starts the next line. The first screen
        // therefore shows "first line" and "second part" as two views, and the next screen shows
        // "next line".
        lyUtils.lyrics = "first line,second part\nnext line";
        lyUtils.nextLineTopLeft = true;
        // ShadowMediaPlayer needs media info for a data source before it can prepare it. Here 1071
        // is the duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(lySaveActivityTest.SONG), new ShadowMediaPlayer.MediaInfo(1071, 0));
        // The hints were seen: their overlays only slow the drawing down.
        Activity home = Robolectric.buildActivity(Activity.class).get();
        // A bare Activity is used only as a Context for writing the preferences; hints 9 and 10
        // are set to false.
        lyLanguagePreferences.setuserHint(home, "9", false);
        lyLanguagePreferences.setuserHint(home, "10", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), lyVideoEditActivity.class).putExtra("patharray", photos);
        lyVideoEditActivity activity = Robolectric.buildActivity(lyVideoEditActivity.class, intent).setup().get();
        // Drains queued main-thread work, so the pager, the lyrics and the player are set up
        // before the asserts.
        idle();

        // The first line, part by part, over the first of the eight photos, with the song playing.
        assertEquals(8, activity.viewPager.getAdapter().getCount());
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertNotNull(activity.viewPager.findViewWithTag(photos.get(0)));
        assertEquals("first line", text(activity, 0));
        assertEquals("second part", text(activity, 1));
        assertTrue(activity.mediaPlayer.isPlaying());
        // A page and a line every 3500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("next line", text(activity, 0));

        // Theme 8: the line in one circle.
        click(activity, R.id.rv_theme, 8, R.id.imageview);
        assertEquals(8, lyVideoEditActivity.SthemeSelect);
        assertEquals(1, activity.ll_lyrics.getChildCount());
        GradientDrawable circle = (GradientDrawable) activity.ll_lyrics.getChildAt(0).getBackground();

        // Background colour 4 fills the circle; text colour 5 colours the text.
        activity.findViewById(R.id.lv_text_color).performClick();
        activity.findViewById(R.id.tv_color_bg).performClick();
        // Colour 4 in rv_color, clicked on its cardfont view, becomes the circle's fill, which is
        // compared with lyShowpopup.COLORS[4].
        click(activity, R.id.rv_color, 4, R.id.cardfont);
        // The background is fetched again after the pick rather than reusing the earlier
        // reference.
        circle = (GradientDrawable) activity.ll_lyrics.getChildAt(0).getBackground();
        assertEquals(lyShowpopup.COLORS[4], circle.getColor().getDefaultColor());
        activity.findViewById(R.id.tv_color_text).performClick();
        click(activity, R.id.rv_color, 5, R.id.cardfont);
        assertEquals(lyShowpopup.COLORS[5], ((TextView) activity.ll_lyrics.getChildAt(0)).getCurrentTextColor());

        // Corner 4: bottom right.
        activity.findViewById(R.id.lv_position).performClick();
        activity.findViewById(R.id.tv_pos_bottom_right).performClick();
        // Bottom right is stored as direction 4 and becomes BOTTOM|RIGHT gravity on the lyrics
        // layout.
        assertEquals(4, lyVideoEditActivity.STextDirection);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, activity.ll_lyrics.getGravity());

        // Save asks for a name, then starts the export with the photos and that name.
        activity.findViewById(R.id.iv_save).performClick();
        idle();
        // The save dialog is a DialogFragment found by its tag "save". Its name field is prefilled
        // with the MyPic_Lyrical_ prefix.
        DialogFragment save = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("save");
        assertTrue(((TextView) save.getDialog().findViewById(R.id.editText)).getText().toString().startsWith("MyPic_Lyrical_"));
        // Confirming starts lySaveActivity with the same photo list and the chosen file name.
        save.getDialog().findViewById(R.id.btn_create).performClick();
        Intent export = shadowOf(activity).getNextStartedActivity();
        assertEquals(lySaveActivity.class.getName(), export.getComponent().getClassName());
        assertEquals(photos, export.getStringArrayListExtra("patharray"));
        assertTrue(export.getStringExtra("filename").startsWith("MyPic_Lyrical_"));
    }

    /**
     * Returns the text of the lyric part at the given child index of ll_lyrics.
     */
    private static String text(lyVideoEditActivity activity, int part) {
        return ((TextView) activity.ll_lyrics.getChildAt(part)).getText().toString();
    }

    /**
     * Scrolls to the position first, because findViewHolderForAdapterPosition returns null for
     * rows that are not laid out, then clicks the given child view of that row. Idling before and
     * after lets layout and the click's effects run.
     */
    private static void click(lyVideoEditActivity activity, int list, int position, int view) {
        idle();
        RecyclerView recyclerView = activity.findViewById(list);
        recyclerView.scrollToPosition(position);
        idle();
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(view).performClick();
        idle();
    }

    /**
     * Runs every task that is due now on the paused main looper, without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
