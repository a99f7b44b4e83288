/*
 * Opens lyLanguageActivity with the static language id reset to 0 and no stored preference, then
 * taps the second of its three entries. It checks that the choice is written both to
 * lyLanguagePreferences and to lyStartActivity.sLanguageSelectionID, that lySelectSongsActivity is
 * started, and that the language screen finishes.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyLanguagePreferences;

/** L1: the language screen as home opens it when no language is stored. */
@RunWith(RobolectricTestRunner.class)
public class lyLanguageActivityTest {

    @Test
    public void pickingALanguageStoresItsIdAndOpensTheSongScreen() {
        // The static field outlives each activity, so it is reset here to keep a value left by
        // another test from leaking in.
        lyStartActivity.sLanguageSelectionID = 0;
        lyLanguageActivity activity = Robolectric.buildActivity(lyLanguageActivity.class).setup().get();
        assertEquals(0, lyLanguagePreferences.getPreference(activity));

        ListView list = activity.findViewById(R.id.lv_language);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Hindi", list.getAdapter().getItem(1));
        // Clicking position 1, "Hindi", must store language id 2 in both places.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        assertEquals(2, lyLanguagePreferences.getPreference(activity));
        assertEquals(2, lyStartActivity.sLanguageSelectionID);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(lySelectSongsActivity.class.getName(), next.getComponent().getClassName());
        // The language screen finishes after handing over, so back does not return to it.
        assertTrue(activity.isFinishing());
    }
}
