/*
 * Starts the app's launcher activity the way a home-screen tap does, against ContentServer, and
 * checks the home screen. launch starts the server, resolves the launch Intent from the package
 * manager and builds that activity through setup. It drops the storage-permission Intent from the
 * started-activity queue and keeps the controller for later pause and resume. The dialog helpers
 * scan every dialog shown during the test by title, so counts add up across several launches in
 * one test. await and idle use real sleeps plus looper time because the server's answers arrive
 * asynchronously.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import briririx.activity.BriririxActivity;
import briririx.activity.CategoryVideoStatusActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyApplication;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper.WallpaperListActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyLanguagePreferences;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap.MagicMoreAppActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap.lySharedPreferencevid;
import magical.Activities.StartActivityMagical;
import server.ContentServer;

/** The home screen, started as a launcher tap starts it, against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class lyStartActivityTest {
    /**
     * Prefix of the store links asserted for the update dialog and the share text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The permission array passed back with the refusal result.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Holds the most recent launch; each launch overwrites it, and pause/resume act on that
     * activity.
     */
    private ActivityController<? extends Activity> controller;

    private lyStartActivity launch() throws Exception {
        ContentServer.start();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        controller = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        shadowOf(controller.get()).getNextStartedActivity(); // the storage request
        return (lyStartActivity) controller.get();
    }

    @Test
    public void theLauncherStartsHomeInTheAppAsksForStorageOnceAndShowsTheDisclaimerOnce() throws Exception {
        lyStartActivity home = launch();
        // The application object must be the app's own lyApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof lyApplication);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // A refusal the system gives without asking does not ask again (no loop).
        home.onRequestPermissionsResult(asked.requestCode, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(home).getLastRequestedPermission());

        AlertDialog disclaimer = dialog("Disclaimer");
        assertEquals(home.getString(R.string.disclaimer), shadowOf(disclaimer).getMessage().toString());
        // The positive button dismisses the disclaimer. The relaunch must show none, so the count
        // of all dialogs titled "Disclaimer" stays 1.
        press(disclaimer, AlertDialog.BUTTON_POSITIVE);
        assertFalse(disclaimer.isShowing());
        launch();
        assertEquals(1, count("Disclaimer"));
    }

    @Test
    public void getMoreAppsStoresAppsAndAdSettingsAndOffersTheNewPackageUntilDontShowAgain() throws Exception {
        lyStartActivity home = launch();
        AlertDialog update = await("App Update", 1);
        lySharedPreferencevid stored = new lySharedPreferencevid(home);
        // The more-apps lists and the ad ids come from the server's answer and are stored in
        // lySharedPreferencevid.
        assertTrue(stored.getMoreAppIcons(home).contains("com.example.photoframes"));
        assertTrue(stored.getMoreAppBanner(home).contains("com.example.statussaver"));
        assertEquals("stand-in-banner", stored.getBannerId());
        assertEquals("stand-in-full", stored.getFullId());
        assertEquals("stand-in-native", stored.getNativeId());
        assertEquals("stand-in-open", stored.getOpenAdId());
        assertFalse(stored.getIsLive());
        press(update, AlertDialog.BUTTON_POSITIVE);
        // The positive button opens the store link for the package that the server named.
        assertEquals(STORE + "com.example.lyricalvideomaker", shadowOf(home).getNextStartedActivity().getDataString());

        launch();
        // The second launch shows a second update dialog; its neutral button turns further offers
        // off.
        press(await("App Update", 2), AlertDialog.BUTTON_NEUTRAL);
        // Clearing the icons lets the test see when the third launch's answer has been stored.
        stored.setMoreAppIcons(home, null);
        launch();
        // Waits up to 200 rounds of 50 ms for the icons to return. The extra idle gives a dialog
        // time to appear, and the count staying at 2 shows that none did.
        for (int i = 0; i < 200 && stored.getMoreAppIcons(home) == null; i++) {
            idle(50);
        }
        idle(50);
        assertEquals(2, count("App Update"));
    }

    @Test
    public void eachButtonOpensItsScreenOrPage() throws Exception {
        lyStartActivity home = launch();
        assertEquals(CategoryVideoStatusActivity.class.getName(), click(home, R.id.imgVideoStatus).getComponent().getClassName());
        assertEquals(lyLanguageActivity.class.getName(), click(home, R.id.rlLyrical).getComponent().getClassName());
        assertEquals(StartActivityMagical.class.getName(), click(home, R.id.rlMagical).getComponent().getClassName());
        assertEquals(BriririxActivity.class.getName(), click(home, R.id.imgtiktik).getComponent().getClassName());
        assertEquals(WallpaperListActivity.class.getName(), click(home, R.id.imgWallpaper).getComponent().getClassName());
        Intent creation = click(home, R.id.rlMyCreation);
        assertEquals(lyCreationActivity.class.getName(), creation.getComponent().getClassName());
        // My Creation is opened with the adsMycreationBoolean extra set to true.
        assertTrue(creation.getBooleanExtra("adsMycreationBoolean", false));
        assertEquals(MagicMoreAppActivity.class.getName(), click(home, R.id.imgmoreapp).getComponent().getClassName());
        lyLanguagePreferences.setPreference(home, 2);
        // Pausing and resuming makes home read the newly stored language, so the lyrical button
        // now leads to the song screen.
        controller.pause().resume();
        assertEquals(lySelectSongsActivity.class.getName(), click(home, R.id.rlLyrical).getComponent().getClassName());

        // Share starts a chooser whose EXTRA_INTENT carries text containing the app's store link.
        Intent share = click(home, R.id.iv_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + home.getPackageName()));
        assertEquals("market://details?id=" + home.getPackageName(), click(home, R.id.imgRate).getDataString());
        assertEquals(home.getString(R.string.games_url), click(home, R.id.imgGames).getDataString());
        // The policy link is the page at the server's base URL returned by start.
        assertEquals(ContentServer.start() + "/policy.html", click(home, R.id.cvPolicy).getDataString());
    }

    @Test
    public void backShowsTheExitDialogWhoseInstallCardOpensGamesAndWhoseExitFinishes() throws Exception {
        lyStartActivity home = launch();
        // Back shows the exit dialog instead of finishing.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.install).performClick();
        // 60 ms of real and looper time lets any delayed work from the tap run.
        idle(60);
        assertEquals(home.getString(R.string.games_url), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(exit.isShowing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtExit).performClick();
        idle(60);
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineAtTheStartTheButtonsWorkOnceTheScreenResumesOnline() throws Exception {
        ShadowConnectivityManager network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // Keeps the current network info so it can be restored; null below means offline.
        NetworkInfo online = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        lyStartActivity home = launch();
        home.findViewById(R.id.rlMagical).performClick();
        // While offline, the button starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        network.setActiveNetworkInfo(online);
        // Resuming rechecks the connection, after which the button works.
        controller.pause().resume();
        assertEquals(StartActivityMagical.class.getName(), click(home, R.id.rlMagical).getComponent().getClassName());
    }

    /**
     * Clicks, runs posted main-thread work, and returns the next started Intent, or null if none.
     */
    private static Intent click(lyStartActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The sleep lets background threads progress, and idleFor advances the looper clock by the
     * same amount so delayed posts run.
     */
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the server's answer to show the n-th dialog with this title. */
    private static AlertDialog await(String title, int n) throws InterruptedException {
        // Polls for up to 200 rounds of 50 ms, then requires exactly n such dialogs and returns
        // the newest.
        for (int i = 0; i < 200 && count(title) < n; i++) {
            idle(50);
        }
        assertEquals(n, count(title));
        return dialog(title);
    }

    /**
     * Returns the newest dialog with this title, or null if none has been shown.
     */
    private static AlertDialog dialog(String title) {
        List<AlertDialog> found = dialogs(title);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static int count(String title) {
        return dialogs(title).size();
    }

    private static List<AlertDialog> dialogs(String title) {
        List<AlertDialog> found = new ArrayList<>();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // getShownDialogs includes dismissed dialogs, so earlier launches still count.
            // String.valueOf turns a missing title into "null", which never matches.
            if (shown instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) shown).getTitle()))) {
                found.add((AlertDialog) shown);
            }
        }
        return found;
    }
}
