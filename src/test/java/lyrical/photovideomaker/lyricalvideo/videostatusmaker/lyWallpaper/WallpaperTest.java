/*
 * Drives the wallpaper list and viewer activities under Robolectric, with ContentServer started
 * before every test. It checks where the list puts ad cells, the full-screen popup, setting the
 * system wallpaper, saving to Downloads, sharing through a FileProvider URI and deleting
 * downloaded files. The viewer tests bypass the list: show rebuilds the static
 * ShowWallpaper.AllWallpaper with one WallpaperData per id and launches the viewer at a chosen
 * position. Work finished on other threads is observed through await, which sleeps and idles the
 * main looper in turns until a condition holds or about 15 seconds pass.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper.WallpaperListActivity.DataAdapter;
import server.ContentServer;

/** The wallpaper list and one wallpaper set, saved, shared and deleted, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Robolectric's application, used for the shadows of popups, permissions and the
     * WallpaperManager, and as the FileProvider context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server's media folder, which the system property lyrical.server.dir can relocate;
     * expected bitmaps and bytes are read from here and compared with what the app produced.
     */
    private final File media = new File(System.getProperty("lyrical.server.dir", "stubs/server"), "catalogue/media");

    @Before
    public void setUp() {
        // Started before each test because the list and the viewer load their pictures from it.
        ContentServer.start();
    }

    @Test
    public void listShowsTheServersWallpapersWithAnAdEveryNinthAndATapOpensThatOne() throws Exception {
        WallpaperListActivity activity = Robolectric.buildActivity(WallpaperListActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvWallpaper);
        // The adapter is only set once the server's list arrives, so the test idles the looper
        // until it appears.
        await(() -> grid.getAdapter() != null);
        DataAdapter adapter = (DataAdapter) grid.getAdapter();
        // 19 wallpapers: ad cells before the 10th and the 19th.
        assertEquals(21, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // With 19 wallpapers, positions 0 to 8 are wallpapers, 9 is an ad, 10 to 18 are
            // wallpapers, 19 is an ad and 20 holds the last wallpaper.
            assertEquals(i == 9 || i == 19 ? DataAdapter.ADItem : DataAdapter.DATAItem, adapter.getItemViewType(i));
        }

        // The cell is created and bound by hand instead of waiting for layout, so position 10, the
        // first wallpaper after an ad, can be bound directly.
        DataAdapter.MyViewHolder cell = adapter.createViewHolder(grid, DataAdapter.DATAItem);
        adapter.bindViewHolder(cell, 10);
        ImageView thumbnail = cell.itemView.findViewById(R.id.img);
        // The thumbnail loads asynchronously; clicking before it is drawn could miss the
        // listener's state.
        await(() -> thumbnail.getDrawable() != null);
        cell.itemView.performClick();
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowWallpaper.class.getName(), show.getComponent().getClassName());
        // POS is the adapter position, ads included, which matches an index into AllWallpaper
        // because that list holds the ad entries too.
        assertEquals(10, show.getIntExtra("POS", -1));
        assertFalse(show.getBooleanExtra("fromDownload", true));
        assertFalse(ShowWallpaper.AllWallpaper.get(10).getIsAd());
        // A set of the non-ad ids proves that 19 distinct wallpapers reached the shared list.
        Set<String> ids = new HashSet<>();
        for (WallpaperData wallpaper : ShowWallpaper.AllWallpaper) {
            if (!wallpaper.getIsAd()) {
                ids.add(wallpaper.getId());
            }
        }
        assertEquals(19, ids.size());
        assertTrue(ids.contains("w1") && ids.contains("w19"));
    }

    @Test
    public void aTapShowsThePageFullScreenAndSetHandsTheServersPictureToTheWallpaperManager() throws Exception {
        // Must run before the set, since the viewer reads the picture through URL content.
        imageContentAsStream();
        // Position 1 of w1 and w2 opens the viewer on w2, whose full picture is wall-2-full.jpg.
        ShowWallpaper activity = show(1, false, "w1", "w2");
        activity.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        PopupWindow full = shadowOf(app).getLatestPopupWindow();
        assertTrue(full instanceof PhotoFullPopupWindow && full.isShowing());

        activity.btnSetWall.performClick();
        WallpaperManager manager = WallpaperManager.getInstance(app);
        // The wallpaper is set off the main thread, so the test waits until the shadow holds a
        // system bitmap.
        await(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap expected = decode(new File(media, "wall-2-full.jpg"));
        // sameAs compares pixels, so the server's full picture must reach the manager unscaled.
        assertTrue(expected.sameAs(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        // The toast is posted after the bitmap is set, so it needs its own wait.
        await(() -> "Wallpaper Set".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setWithAFileThatIsNotAPictureSaysSoAndSetsNothing() throws Exception {
        imageContentAsStream();
        // A file of plain text bytes under a .jpg name, passed in download mode as a file URI,
        // fails to decode.
        File broken = new File(app.getCacheDir(), "broken.jpg");
        Files.write(broken.toPath(), "not a picture".getBytes());
        ShowWallpaper activity = show(0, true, Uri.fromFile(broken).toString());
        activity.btnSetWall.performClick();
        await(() -> "Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        // No bitmap may reach the manager after the failure.
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aRefusedSaveIsNotAskedAgainWhenTheSystemWouldNotShowTheRequest() {
        ShowWallpaper activity = show(0, false, "w3");
        // In list mode the heart button saves, which first asks for write permission.
        activity.btnHart.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The denial is replayed as the result for request code 1.
        activity.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // assertSame shows that no new request was made after the denial.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void saveWritesTheJpegOnceAndASecondSaveSaysItIsThere() throws IOException {
        // Granting up front lets the click go straight to writing the file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowWallpaper activity = show(0, false, "w3");
        activity.btnHart.performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lyrical Video Maker/Wallpapers/w3.jpg");
        // Checked without await, so the save and its toast finish within the click.
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        Bitmap picture = decode(saved);
        // The decoded size pins down which picture was written.
        assertEquals(270, picture.getWidth());
        assertEquals(480, picture.getHeight());

        // The timestamp is kept so the second click can be shown not to rewrite the file.
        long written = saved.lastModified();
        activity.btnHart.performClick();
        assertEquals("Wallpaper Already Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(written, saved.lastModified());
    }

    @Test
    public void shareToAnAppSendsThePicture() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowWallpaper activity = show(0, false, "w1");
        activity.btnShare.performClick();
        // Picks one share target from the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.llWhatsapp).performClick();
        // A one-element array lets the lambda hand out the intent it found.
        Intent[] sent = new Intent[1];
        await(() -> (sent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        // The package is set on the intent, so the send goes to that one app only.
        assertEquals("com.whatsapp", sent[0].getPackage());
        Uri stream = sent[0].getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is copied into the external cache as id.jpg and exposed under the authority
        // equal to the package name.
        File shared = new File(activity.getExternalCacheDir(), "w1.jpg");
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName(), shared), stream);
        // Byte equality shows the server's file is copied unchanged.
        assertArrayEquals(Files.readAllBytes(new File(media, "wall-1-full.jpg").toPath()), Files.readAllBytes(shared.toPath()));
    }

    @Test
    public void inDownloadModeDeleteRemovesTheFileAndThePage() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lyrical Video Maker/Wallpapers");
        folder.mkdirs();
        // A name with a space checks that file URIs with escaped characters still resolve to the
        // file.
        File first = new File(folder, "my wall.jpg");
        File second = new File(folder, "w2.jpg");
        Files.copy(new File(media, "wall-1-full.jpg").toPath(), first.toPath());
        Files.copy(new File(media, "wall-2-full.jpg").toPath(), second.toPath());
        // The static flag is reset because an earlier test may have left it true.
        DownloadedWallpaperFragment.isDeleted = false;
        ShowWallpaper activity = show(0, true, Uri.fromFile(first).toString(), Uri.fromFile(second).toString());

        // In download mode the heart button deletes, behind a confirmation dialog whose positive
        // button is pressed next.
        activity.btnHart.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the deletion posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertTrue(DownloadedWallpaperFragment.isDeleted);
        // Only the deleted page leaves the list, and the activity stays open while a page remains.
        assertEquals(1, ShowWallpaper.AllWallpaper.size());
        assertEquals(Uri.fromFile(second).toString(), ShowWallpaper.AllWallpaper.get(0).getId());
        assertFalse(activity.isFinishing());

        // Deleting the last remaining page finishes the activity.
        activity.btnHart.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.exists());
        assertTrue(activity.isFinishing());
    }

    /**
     * Prepares the viewer: it moves external storage so Downloads and the cache fall under the
     * FileProvider root, and clears FileProvider's static sCache so its paths are worked out
     * again. It then replaces AllWallpaper with one entry per id and launches ShowWallpaper with
     * the POS and fromDownload extras.
     */
    private ShowWallpaper show(int position, boolean fromDownload, String... ids) {
        // On a device Downloads and the app's cache lie inside the FileProvider's external-path root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().getParentFile().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // A fresh list keeps entries from an earlier test out of the viewer.
        ShowWallpaper.AllWallpaper = new ArrayList<>();
        for (String id : ids) {
            WallpaperData wallpaper = new WallpaperData();
            wallpaper.setId(id);
            ShowWallpaper.AllWallpaper.add(wallpaper);
        }
        Intent intent = new Intent(app, ShowWallpaper.class).putExtra("POS", position).putExtra("fromDownload", fromDownload);
        ShowWallpaper activity = Robolectric.buildActivity(ShowWallpaper.class, intent).setup().get();
        // Runs what the activity posted during setup before the caller clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Bitmap decode(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // decodeByteArray returns null for bytes that are not a picture.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Android's URL.getContent() gives an image as its InputStream; the JDK's gives an AWT image source. */
    private static void imageContentAsStream() {
        // The factory answers every content type with a handler that returns the raw stream.
        try {
            URLConnection.setContentHandlerFactory(type -> new ContentHandler() {
                @Override
                public Object getContent(URLConnection connection) throws IOException {
                    return connection.getInputStream();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier run in this JVM
        }
    }

    /** Lets the main looper deliver what worker threads post, until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked once before sleeping, so one that already holds costs no wait.
        boolean finished = done.getAsBoolean();
        // At most 300 rounds of 50 ms, about 15 seconds.
        for (int i = 0; i < 300 && !finished; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            finished = done.getAsBoolean();
        }
        assertTrue(finished);
    }
}
