/*
 * Robolectric tests of lyAudioDialog and three other dialogs. setUp starts ContentServer, gives
 * every media source a 3000 ms duration, creates the app folders, deletes the cached s01.mp3 and
 * selects language 1. The song tests open the dialog from lySelectSongsActivity or directly with
 * newInstance. They cover a fresh download, an already cached file, a missing song, a response cut
 * off after 4096 bytes, and a cancel during the download; local HttpServer instances on loopback
 * ports supply the last two responses. The download runs in an AsyncTask, so the helpers poll the
 * main looper in 50 ms steps up to a cap. The last test recreates a host activity and checks that
 * the save, font and ads dialogs come back and call the new host.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyImagePickerActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lySelectSongsActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lySelectSongsActivityTest;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyStartActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment.lyTabFragment;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyUtils;
import server.ContentServer;

/** L3: a song row tapped on the song screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class lyAudioDialogTest {
    /**
     * Base URL returned by ContentServer.start; the failure test appends a song path to it.
     */
    private String server;
    /**
     * The cache file for s01 under slyricsvideo/mp3, where a downloaded song is written.
     */
    private File cached;

    @Before
    public void setUp() {
        server = ContentServer.start();
        // Every data source reports 3000 ms and no preparation delay, so the player can prepare
        // whatever file the dialog hands it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        lyFilesANDDirectory.createDirectories();
        // Love in English: its first song is s01, served from song-b.mp3.
        cached = new File(lyFilesANDDirectory.slyricsvideo + "/mp3/s01.mp3");
        // Deleting it means each test starts with no cached song unless the test writes one
        // itself.
        cached.delete();
        lyStartActivity.sLanguageSelectionID = 1;
    }

    @Test
    public void downloadsTheSongPlaysItAndDoneOpensThePhotoPickerWithTheSong() throws Exception {
        lySelectSongsActivity activity = Robolectric.buildActivity(lySelectSongsActivity.class).setup().get();
        lyAudioDialog audio = tapFirstSong(activity);
        Dialog dialog = audio.getDialog();
        // The progress bar turns GONE once the download ends, and the test takes that as the sign
        // that the file is complete.
        awaitGone(dialog.findViewById(R.id.progressbar));

        // The cached file must match song-b.mp3, read from stubs/server relative to the working
        // directory, byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/catalogue/media/song-b.mp3")),
                Files.readAllBytes(cached.toPath()));
        // Pause shown and play hidden means playback started after the download.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_pause).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_play).getVisibility());

        // Done opens the photo picker and fills lyStartActivity's audio file, song name and lyrics
        // file, plus lyUtils.lyrics.
        dialog.findViewById(R.id.btn_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(lyImagePickerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(cached.getAbsolutePath(), lyStartActivity.sAudioFile);
        assertEquals("Gentle Beat", lyStartActivity.selectedSongName);
        assertTrue(lyStartActivity.sLyricsFile.endsWith("/Gentle Beat"));
        assertTrue(lyUtils.lyrics.startsWith("Hold my hand,never let go\n"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aCachedSongPlaysAtOnceWithoutDownloading() throws Exception {
        cached.getParentFile().mkdirs();
        // A short text file is written at the cache path; the dialog must take the existing file
        // as the song without fetching it again.
        Files.write(cached.toPath(), "cached".getBytes(StandardCharsets.UTF_8));
        lySelectSongsActivity activity = Robolectric.buildActivity(lySelectSongsActivity.class).setup().get();
        Dialog dialog = tapFirstSong(activity).getDialog();

        // The progress bar is already gone and pause already shows, and afterwards the file still
        // holds "cached", so no download replaced it.
        assertEquals(View.GONE, dialog.findViewById(R.id.progressbar).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_pause).getVisibility());
        dialog.findViewById(R.id.btn_create).performClick();
        assertEquals(lyImagePickerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(cached.getAbsolutePath(), lyStartActivity.sAudioFile);
        assertEquals("cached", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aFailedDownloadToastsAndDoneDoesNothing() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = server + "/media/songs/s99.mp3";
        // Created directly, outside the song screen, with a URL for a song the server does not
        // serve.
        lyAudioDialog audio = lyAudioDialog.newInstance("Missing", 1000, url);
        boolean[] selected = {false};
        // The callback only records that it was called, so a false flag at the end shows that done
        // did nothing.
        audio.RegisterVideo((d, lyrics, file) -> selected[0] = true);
        audio.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();

        String toast = "Can't Get Audio ==>>" + url;
        // Polls up to 200 times, 50 ms apart (about 10 s), for the failure toast that names the
        // URL.
        for (int i = 0; i < 200 && !toast.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // No partial s99.mp3 may remain.
        assertFalse(new File(lyFilesANDDirectory.slyricsvideo + "/mp3/s99.mp3").exists());
        audio.getDialog().findViewById(R.id.btn_create).performClick();
        assertFalse(selected[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aDownloadCutOffPartwayLeavesNoFileToTakeAsTheSong() throws Exception {
        HttpServer dropping = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Sends a 200 with a length of 0 (chunked), writes 4096 zero bytes, then throws, so the
        // client sees the body end early.
        dropping.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[4096]);
            exchange.getResponseBody().flush();
            throw new IOException("the network dropped");
        });
        dropping.start();
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            lyAudioDialog audio = lyAudioDialog.newInstance("Gentle Beat", 100000,
                    "http://127.0.0.1:" + dropping.getAddress().getPort() + "/media/songs/s01.mp3");
            audio.show(activity.getSupportFragmentManager(), "");
            awaitFinished(audio);
            // A cut-off download must leave no player and no cached file.
            assertNull(audio.audioWife);
            assertFalse(cached.exists());
        } finally {
            dropping.stop(0);
        }
    }

    @Test
    public void closingTheDialogDuringTheDownloadStopsItAndPlaysNothing() throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The handler blocks on the latch until the dialog has been cancelled, so the cancel
        // always lands while the download is waiting.
        slow.createContext("/", exchange -> {
            try {
                closed.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, 4096);
            exchange.getResponseBody().write(new byte[4096]);
            exchange.close();
        });
        slow.start();
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            lyAudioDialog audio = lyAudioDialog.newInstance("Gentle Beat", 4096,
                    "http://127.0.0.1:" + slow.getAddress().getPort() + "/media/songs/s01.mp3");
            audio.show(activity.getSupportFragmentManager(), "");
            shadowOf(Looper.getMainLooper()).idle();
            // Back press.
            audio.getDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
            // The latch is released only after the cancel. The server then replies, and the task
            // can reach FINISHED.
            closed.countDown();
            awaitFinished(audio);
            // After the cancel, no player exists and the late body was not saved.
            assertNull(audio.audioWife);
            assertFalse(cached.exists());
        } finally {
            slow.stop(0);
        }
    }

    /**
     * Polls up to 300 times, 50 ms apart, until the task exists and reports FINISHED. The main
     * looper is idled on each turn so the task's main-thread work runs.
     */
    private static void awaitFinished(lyAudioDialog audio) throws InterruptedException {
        for (int i = 0; i < 300 && (audio.downloadAsynctask == null || audio.downloadAsynctask.getStatus() != AsyncTask.Status.FINISHED); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AsyncTask.Status.FINISHED, audio.downloadAsynctask.getStatus());
    }

    @Test
    public void theSaveFontAndAdDialogsComeBackAfterARotationAndReportToTheNewActivity() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        // Host is both the activity and the listener passed to each dialog.
        new lyCreateSave(host, host).show(host.getSupportFragmentManager(), "save");
        new lyFontDialog(host, host).show(host.getSupportFragmentManager(), "font");
        // RewordAdsDialog is a platform fragment, so it is shown through getFragmentManager rather
        // than the support manager.
        new RewordAdsDialog(host).show(host.getFragmentManager(), "ads");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity; each dialog must be found again by its tag
        // and report to the new Host.
        host = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        lyCreateSave save = (lyCreateSave) host.getSupportFragmentManager().findFragmentByTag("save");
        assertTrue(save.getDialog().isShowing());
        assertTrue(((lyFontDialog) host.getSupportFragmentManager().findFragmentByTag("font")).getDialog().isShowing());
        RewordAdsDialog ads = (RewordAdsDialog) host.getFragmentManager().findFragmentByTag("ads");
        assertTrue(ads.getDialog().isShowing());
        save.getDialog().findViewById(R.id.btn_create).performClick();
        ads.getDialog().findViewById(R.id.rl_watch).performClick();
        // Save and watch each increment calls on the new Host, so 2 proves both reached it; the
        // font dialog is only checked for showing.
        assertEquals(2, host.calls);
    }

    /**
     * Listener for all three dialogs. Only Onsave and OnWatch count; the cancel and font callbacks
     * do nothing.
     */
    public static class Host extends FragmentActivity implements lyCreateSave.OnsaveFile,
            lyFontDialog.OnFontSelectListerer, RewordAdsDialog.OnWatchRewordVideoAds {
        int calls;

        @Override
        public void Onsave(Dialog dialog, String filename) {
            calls++;
        }

        @Override
        public void Oncancle(Dialog dialog) {
        }

        @Override
        public void OnSelectFont(Dialog dialog, Typeface typeface) {
        }

        @Override
        public void OnCancle(Dialog dialog) {
        }

        @Override
        public void OnWatch(Dialog dialog) {
            calls++;
        }
    }

    /** Waits for the first tab's songs, taps the first row and returns the dialog it shows. */
    private static lyAudioDialog tapFirstSong(lySelectSongsActivity activity) throws InterruptedException {
        // awaitSongs waits until the first tab fragment's list is filled.
        ListView list = lySelectSongsActivityTest.awaitSongs(
                (lyTabFragment) activity.getSupportFragmentManager().getFragments().get(0));
        // The first row is built from the adapter and clicked directly, not through the list's own
        // layout.
        list.getAdapter().getView(0, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by type among the support fragments; if none is found, the test
        // fails.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof lyAudioDialog) {
                return (lyAudioDialog) fragment;
            }
        }
        throw new AssertionError("no song dialog");
    }

    /**
     * Polls up to 300 times, 50 ms apart, for the view to become GONE, then asserts that it is.
     */
    private static void awaitGone(View view) throws InterruptedException {
        for (int i = 0; i < 300 && view.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, view.getVisibility());
    }
}
