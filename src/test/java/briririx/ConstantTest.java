/*
 * Drives Constant's static loaders against a local content server and checks the lists, counters
 * and flags they leave behind. setUp resets Constant's shared static state before each test. Each
 * test then calls a loader with an Answer and polls awaitAnswer until that callback has been
 * delivered on the main looper. The tests cover the funny and new prefetches, status paging by 30
 * through count, Snacky paging through page40 and isincreament, and the next load after a request
 * to a closed port has failed.
 */
package briririx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import briririx.model.VideoInfo;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import server.ContentServer;

/** The home screen's prefetch jobs, run against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class ConstantTest {
    /**
     * Loaders that take an activity show Constant.alertDialog on it, so a themed, resumed activity
     * is built for them.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The server must be up before Constant's class initialisation reads the addresses.
        ContentServer.start();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme is set before setup, because an AppCompatActivity needs an AppCompat
        // theme when it creates its window.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        // Constant is process-wide state: start each test from a fresh app.
        Constant.myCallback = null;
        // The paging tests keep asking for pages until the loader clears isincreament, so it must
        // start true, and page40 must start at 1.
        Constant.isincreament = true;
        Constant.isvideostatus = false;
        // count is the status offset: the test below expects each status page to add 30 to it.
        Constant.count = 0;
        Constant.page40 = 1;
        // The lists are cleared rather than replaced, because getvideo40 hands back the shared
        // list object itself, as a later test asserts.
        Constant.funnylist.clear();
        Constant.newBriririxVideoList.clear();
        Constant.videolist.clear();
        Constant.videolist40.clear();
    }

    @Test
    public void prefetchFillsTheFunnyAndTheNewListsFromTheirCategories() throws Exception {
        Answer funny = new Answer();
        // Each prefetch is awaited before the next starts, so each one fills its own list.
        Constant.getfunnyvideo(funny);
        awaitAnswer(funny);
        Answer fresh = new Answer();
        Constant.getNewBriririxVideo(fresh);
        awaitAnswer(fresh);

        // The check is against Boolean.FALSE, not only non-null, because an error answer would
        // also end awaitAnswer.
        assertEquals(Boolean.FALSE, funny.fromError);
        assertEquals(Boolean.FALSE, fresh.fromError);
        assertFalse(Constant.funnylist.isEmpty());
        assertFalse(Constant.newBriririxVideoList.isEmpty());
        for (VideoInfo video : Constant.funnylist) {
            // Every funny entry is expected to be an mp4 URL with an empty thumbnail string.
            assertTrue(video.videourl.endsWith(".mp4"));
            assertEquals("", video.thumbnail);
        }
        // catid 12 and catid 14 are different categories: no video is in both.
        Set<String> funnyUrls = urls(Constant.funnylist);
        // retainAll keeps only the URLs that are in both lists, so an empty set means the lists
        // share no video.
        funnyUrls.retainAll(urls(Constant.newBriririxVideoList));
        assertTrue(funnyUrls.isEmpty());
    }

    @Test
    public void getvideoPagesStatusVideosByThirty() throws Exception {
        // With isvideostatus set, getvideo pages the status feed through count instead of loading
        // the unpaged feed.
        Constant.isvideostatus = true;
        Answer replaced = new Answer();
        Answer first = new Answer();
        Constant.getvideo(activity, replaced);
        // A load is in progress: this call only takes over the callback.
        Constant.getvideo(activity, first);
        awaitAnswer(first);
        // Null proves the first callback was never called, not even with an error.
        assertNull(replaced.fromError);
        // Two calls made one fetch, so count went from 0 to 30, not to 60.
        assertEquals(30, Constant.count);
        assertFalse(Constant.alertDialog.isShowing());
        int firstPage = Constant.videolist.size();

        Answer second = new Answer();
        // The earlier load has ended, so this call starts a new fetch and count reaches 60.
        Constant.getvideo(activity, second);
        awaitAnswer(second);
        assertEquals(60, Constant.count);
        assertTrue(Constant.videolist.size() > firstPage);
        // page_no 30 brings the next videos, not the first page again.
        assertEquals(Constant.videolist.size(), urls(Constant.videolist).size());
    }

    @Test
    public void getvideo40PostsPageAfterPageAndStopsPastTheEnd() throws Exception {
        int requests = 0;
        // The cap of 50 keeps the loop from running forever if the server never reports the end.
        while (Constant.isincreament && requests < 50) {
            Answer answer = new Answer();
            Constant.getvideo40(activity, answer);
            awaitAnswer(answer);
            requests++;
        }
        assertFalse("the server never answered success false", Constant.isincreament);
        assertTrue(requests > 1);
        // Every answered page but the last adds 30 to page40. With 4 requests: 1 + 30 * 3 = 91.
        assertEquals(1 + 30 * (requests - 1), Constant.page40);
        // With 4 requests, 3 pages brought videos and the list must hold more than 60, so only the
        // last of those pages may be short.
        assertTrue(Constant.videolist40.size() > 30 * (requests - 2));
        // The list and its URL set have the same size only if no video was added twice.
        assertEquals(Constant.videolist40.size(), urls(Constant.videolist40).size());

        // Stopped: a further call sends nothing and shows no dialog.
        AlertDialog shown = Constant.alertDialog;
        // The Answer is not awaited, because no request goes out and nothing would call it back.
        Constant.getvideo40(activity, new Answer());
        // The same dialog object shows that no new dialog was created.
        assertSame(shown, Constant.alertDialog);
        assertEquals(1 + 30 * (requests - 1), Constant.page40);
    }

    @Test
    public void statusPagingStopsAtTheFirstEmptyPage() throws Exception {
        Constant.isvideostatus = true;
        int requests = 0;
        while (Constant.isincreament && requests < 10) {
            Answer answer = new Answer();
            Constant.getvideo(activity, answer);
            awaitAnswer(answer);
            requests++;
        }
        assertFalse("the paging never stopped", Constant.isincreament);
        // The empty last page also adds its 30: 3 requests give a count of 90.
        assertEquals(30 * requests, Constant.count);
        assertTrue(Constant.videolist.size() > 30 * (requests - 2));
    }

    @Test
    public void theUnpagedFeedReportsSuccessAndTheSnackyPagesFollow() throws Exception {
        Answer feed = new Answer();
        // isvideostatus is false here, so getvideo loads the unpaged feed.
        Constant.getvideo(activity, feed);
        awaitAnswer(feed);
        assertEquals(Boolean.FALSE, feed.fromError);
        assertFalse(Constant.videolist.isEmpty());

        Answer snacky = new Answer();
        assertSame(Constant.videolist40, Constant.getvideo40(activity, snacky));
        awaitAnswer(snacky);
        assertEquals(Boolean.FALSE, snacky.fromError);
        // The first Snacky page holds exactly 30 videos.
        assertEquals(30, Constant.videolist40.size());
    }

    @Test
    public void aFailedRequestLetsTheNextLoadTryAgain() throws Exception {
        // The real address is kept and restored in finally, so the retry and later tests reach the
        // server.
        String snacky = Constant.URlFull40;
        try (ServerSocket socket = new ServerSocket(0)) {
            // Port 0 picks a free port. Closing the socket leaves nothing listening there, so the
            // request fails when it connects.
            Constant.URlFull40 = "https://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        try {
            Answer failed = new Answer();
            Constant.getvideo40(activity, failed);
            awaitAnswer(failed);
            // TRUE shows the failure reached the callback.
            assertEquals(Boolean.TRUE, failed.fromError);
        } finally {
            Constant.URlFull40 = snacky;
        }
        Answer again = new Answer();
        // The earlier failure must not block this load: it fetches the first page again, 30
        // videos.
        Constant.getvideo40(activity, again);
        awaitAnswer(again);
        assertEquals(Boolean.FALSE, again.fromError);
        assertEquals(30, Constant.videolist40.size());
    }

    /**
     * Duplicate URLs collapse in the set, so a set smaller than its list means a video appears
     * twice.
     */
    private static Set<String> urls(ArrayList<VideoInfo> videos) {
        Set<String> urls = new HashSet<>();
        for (VideoInfo video : videos) {
            urls.add(video.videourl);
        }
        return urls;
    }

    /** Waits for the worker thread's answer, letting the main looper deliver it. */
    private static void awaitAnswer(Answer answer) throws InterruptedException {
        // This allows up to 300 rounds of 50 ms, about 15 s. Each round idles the main looper so
        // the posted callback can run. A null fromError means no answer yet.
        for (int i = 0; i < 300 && answer.fromError == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the server", answer.fromError);
    }

    /**
     * Records the fromError it was last given; the field stays null until the loader calls back.
     */
    private static class Answer implements Constant.MyCallback {
        Boolean fromError;

        @Override
        public void callbackCall(boolean fromError) {
            this.fromError = fromError;
        }
    }
}
