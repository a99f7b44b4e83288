/*
 * Tests the song screen against ContentServer. setUp starts the server, stores language 1 in
 * lyStartActivity and builds lySelectSongsActivity. awaitSongs polls a tab's ListView, because the
 * list fills asynchronously; names reads each row's title; serverSongs filters catalogue.json from
 * disk to give the expected list. The tests cover each category tab against the catalogue, the
 * first-use hints, search filtering and clearing, an answer that is not JSON, and the language
 * button.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import briririx.Constant;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment.lyTabFragment;
import server.ContentServer;

/** L2, L2b: the song screen as home opens it with a language stored, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class lySelectSongsActivityTest {
    private lySelectSongsActivity activity;

    @Before
    public void setUp() {
        ContentServer.start();
        // Language 1 is the same id that serverSongs filters on in the tab test.
        lyStartActivity.sLanguageSelectionID = 1;
        activity = Robolectric.buildActivity(lySelectSongsActivity.class).setup().get();
    }

    @Test
    public void eachCategoryTabListsTheServersSongsOfThatLanguageAndCategory() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The server's answer gives four categories, one tab each, also kept in the static
        // categoryModels.
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, lySelectSongsActivity.categoryModels.size());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab is selected before its fragment's list is awaited.
            tabs.getTabAt(i).select();
            int category = lySelectSongsActivity.categoryModels.get(i).getId();
            assertEquals(lySelectSongsActivity.categoryModels.get(i).getName(), tabs.getTabAt(i).getText().toString());
            // Lists are compared in order, so the tab must keep the catalogue's order for this
            // language and category.
            assertEquals(serverSongs(1, category), names(awaitSongs(activity.tabFragments.get(i))));
        }
        // The first-use hints for the language and the search buttons are up.
        assertEquals(2, countTapTargets(activity.getWindow().getDecorView()));
    }

    @Test
    public void searchNarrowsTheShownTabAndClearingItRestoresIt() throws Exception {
        ListView list = awaitSongs(activity.tabFragments.get(0));
        List<String> all = names(list);
        // At least two songs are needed, since the second one is the search target.
        assertTrue(all.size() > 1);

        activity.findViewById(R.id.iv_search).performClick();
        EditText search = activity.findViewById(R.id.et_search);
        assertEquals(View.VISIBLE, search.getVisibility());
        String wanted = all.get(1);
        // Characters 1..3 of the name, upper-cased, e.g. "Sunset" gives "UNS". The search must
        // match case-insensitively inside the name, and only this one song may contain that text.
        // The name needs at least four characters.
        search.setText(wanted.substring(1, 4).toUpperCase());
        assertEquals(List.of(wanted), names(list));

        search.setText("no such song");
        // Text that matches nothing empties the adapter.
        assertEquals(0, list.getAdapter().getCount());

        // Closing the search box clears it: every song is back.
        activity.findViewById(R.id.iv_search).performClick();
        // Restores the full list in its original order.
        assertEquals(all, names(list));
    }

    @Test
    public void anAnswerThatIsNotJsonHidesTheProgressAndAsksAgain() throws Exception {
        lyTabFragment tab = activity.tabFragments.get(0);
        awaitSongs(tab);
        // The policy page is HTML, not JSON. The request shows Constant.alertDialog at once, and
        // the answer must dismiss it.
        tab.callTaskList(ContentServer.start() + "/policy.html");
        assertTrue(Constant.alertDialog.isShowing());
        // Polls for up to 300 rounds of 50 ms, about 15 s, until the progress dialog closes.
        for (int i = 0; i < 300 && Constant.alertDialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(Constant.alertDialog.isShowing());
    }

    @Test
    public void theLanguageButtonReopensTheLanguageScreen() {
        activity.findViewById(R.id.iv_language).performClick();
        assertEquals(lyLanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Waits until the tab's list shows the server's answer. */
    public static ListView awaitSongs(lyTabFragment fragment) throws InterruptedException {
        // Each round idles the main looper before looking, so posted UI updates apply. The view is
        // null until the fragment has created it. A category with no songs never returns and ends
        // in the AssertionError after about 15 s.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.listview);
            if (list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0) {
                return list;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the song list never loaded");
    }

    /**
     * Inflates a fresh row for each position, with no convert view, and reads its tv_lyrics_name
     * text.
     */
    static List<String> names(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.tv_lyrics_name)).getText().toString());
        }
        return names;
    }

    /** The catalogue's songs of one language and category, in the server's order. */
    static List<String> serverSongs(int language, int category) throws Exception {
        // The path is relative to the working directory the tests run in.
        JsonObject catalogue = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/server/catalogue/catalogue.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        List<String> names = new ArrayList<>();
        for (JsonElement song : catalogue.getAsJsonArray("songs")) {
            JsonObject s = song.getAsJsonObject();
            // A song is kept only when both its language and its category ids match.
            if (s.get("language").getAsInt() == language && s.get("category").getAsInt() == category) {
                names.add(s.get("name").getAsString());
            }
        }
        return names;
    }

    /**
     * Counts the view itself if it is a TapTargetView, then recurses into every child of a
     * ViewGroup.
     */
    private static int countTapTargets(View view) {
        int count = view instanceof TapTargetView ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countTapTargets(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
