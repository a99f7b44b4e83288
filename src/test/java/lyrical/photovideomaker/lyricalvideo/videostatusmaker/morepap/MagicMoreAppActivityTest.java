/*
 * Feeds MagicMoreAppActivity the more-apps lists the way the launcher stores them: the server's
 * JSON is fetched, and its icon and banner arrays are written into lySharedPreferencevid before
 * the activity is created and reads them. It checks the icon grid, the banner pager that turns
 * itself, the store links both open, and that empty storage hides both sections while close
 * finishes the activity.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class MagicMoreAppActivityTest {
    /**
     * Store detail link; the package name is appended to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void storedAppsFillTheGridAndTheTurningPagerAndATapOpensTheStorePage() throws Exception {
        // What the launcher's getMoreApps stores from the server's answer.
        String answer;
        // start returns the server's base URL, and the query names this app's package.
        try (InputStream in = new URL(ContentServer.start()
                + "/api/moreapps?package=lyrical.photovideomaker.lyricalvideo.videostatusmaker").openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject response = new JSONObject(answer);
        // This instance is never set up; it only serves as the context for writing the preferences
        // before the real launch.
        MagicMoreAppActivity activity = Robolectric.buildActivity(MagicMoreAppActivity.class).get();
        lySharedPreferencevid preference = new lySharedPreferencevid(activity);
        preference.setMoreAppIcons(activity, response.getJSONArray("icon").toString());
        preference.setMoreAppBanner(activity, response.getJSONArray("banner").toString());

        // Set up after the preferences are written, so creation reads the stored lists.
        activity = Robolectric.buildActivity(MagicMoreAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.rvMoreapp);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Three stored icons give three grid cells.
        assertEquals(3, grid.getAdapter().getItemCount());
        View row = grid.getChildAt(0);
        assertEquals("Photo Frames", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        row.performClick();
        assertStorePage(activity, "com.example.photoframes");

        AutoScrollViewPagervid pager = activity.findViewById(R.id.autoScrollViewPager);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llBanner).getVisibility());
        // Two stored banners give two pages.
        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(0).findViewById(R.id.ivBannner).performClick();
        assertStorePage(activity, "com.example.statussaver");
        // The banners turn by themselves, every 3 s.
        assertEquals(0, pager.getCurrentItem());
        // 3100 ms is just past the 3 s interval, moving page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void nothingStoredHidesBothSections() {
        MagicMoreAppActivity activity = Robolectric.buildActivity(MagicMoreAppActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.rvMoreapp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llBanner).getVisibility());
        activity.findViewById(R.id.imgClose).performClick();
        assertTrue(activity.isFinishing());
    }

    private static void assertStorePage(MagicMoreAppActivity activity, String packageName) {
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(STORE + packageName, opened.getDataString());
        // assertNull shows a tap started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
