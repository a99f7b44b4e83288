/*
 * Starts each briririx screen the way the app does, through Robolectric activity controllers, and
 * checks what is shown and what each tap sends, against a local content server. setUp resets
 * Constant's static lists and flags and the default preferences, so screens that share those lists
 * start empty. The await helper polls a condition while moving the main looper forward, which lets
 * worker-thread answers, frames and delayed posts run. Failed requests are produced by pointing
 * URlFull40 at a freshly closed local port. A download's polling thread is found by scanning live
 * thread stacks.
 */
package briririx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import briririx.Constant;
import briririx.model.VideoInfo;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap.lySharedPreferencevid;
import server.ContentServer;

/** The briririx screens, each started as the app starts it, against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class BriririxJobsTest {
    /**
     * The Robolectric application, used for preferences, system services, permission grants and
     * package installs.
     */
    private Application app;

    @Before
    public void setUp() {
        // start is also called later for its base address, so it is expected to be safe to call
        // more than once.
        ContentServer.start();
        app = RuntimeEnvironment.getApplication();
        Constant.myCallback = null;
        Constant.isincreament = true;
        Constant.isvideostatus = false;
        Constant.isNewBriririx = false;
        Constant.count = 0;
        Constant.page40 = 1;
        Constant.funnylist.clear();
        Constant.newBriririxVideoList.clear();
        Constant.videolist.clear();
        Constant.videolist40.clear();
        Constant.videolistNew.clear();
        Constant.Likevideolist.clear();
        // commit rather than apply writes the clear before any screen reads it. This also drops
        // any likes saved under MyObject.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // Robolectric keeps the public Downloads folder outside its external storage root, which
        // the FileProvider's external-path covers: put them together, for this test's folders.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void hubEntriesOpenTheirScreensWithTheirFlags() {
        // setup runs create, start and resume, so the hub's click handlers are in place.
        BriririxActivity hub = Robolectric.buildActivity(BriririxActivity.class).setup().get();
        assertOpens(hub, R.id.txtShort, ActivityVideoList.class, "Short Video");
        // Each entry also sets the static flag its screen reads: Short leaves isvideostatus false,
        // and Reels sets it.
        assertFalse(Constant.isvideostatus);
        assertOpens(hub, R.id.txtReels, ActivityVideoList.class, "Reels Video");
        assertTrue(Constant.isvideostatus);
        assertOpens(hub, R.id.txtSnacky, ActivityVideoList40.class, "Snacky Video");
        assertOpens(hub, R.id.txtNewVideoStatus, CategoryVideoStatusActivity.class, "New Video Status");
        assertOpens(hub, R.id.txtViral, Activity_FunnyPlayer.class, null);
        // Viral and Funny open the same player and differ only in isNewBriririx: false after
        // Viral, true after Funny.
        assertFalse(Constant.isNewBriririx);
        assertOpens(hub, R.id.txtFunny, Activity_FunnyPlayer.class, null);
        assertTrue(Constant.isNewBriririx);
        hub.findViewById(R.id.imgGame1).performClick();
        // The game image starts an intent whose data string is games_url.
        assertEquals(hub.getString(R.string.games_url), shadowOf(hub).getNextStartedActivity().getDataString());
        hub.findViewById(R.id.imgClose).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void shortGridShowsTheServersVideosAndATapOpensThePlayerThere() throws Exception {
        // The title extra is expected to appear in txtCatName.
        ActivityVideoList list = start(ActivityVideoList.class, new Intent().putExtra("title", "Short Video"));
        RecyclerView grid = list.findViewById(R.id.RvVideoList);
        // At least four rows must be laid out so that position 3 has a view holder to click.
        await(() -> grid.getAdapter() != null && grid.getChildCount() > 3);
        assertEquals("Short Video", ((TextView) list.findViewById(R.id.txtCatName)).getText().toString());
        assertEquals(Constant.videolist.size(), grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.card_view).performClick();
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityVideoPlayer.class.getName(), player.getComponent().getClassName());
        // The player receives the tapped adapter position.
        assertEquals(3, player.getIntExtra("position", -1));

        // Reels after Short: the grid holds the first catid-13 page only, the short videos are gone.
        Constant.isvideostatus = true;
        ActivityVideoList reels = start(ActivityVideoList.class, new Intent().putExtra("title", "Reels Video"));
        // A count of 30 shows that exactly one status page was answered.
        await(() -> Constant.count == 30 && ((RecyclerView) reels.findViewById(R.id.RvVideoList)).getAdapter() != null);
        assertEquals(30, Constant.videolist.size());
        for (VideoInfo video : Constant.videolist) {
            // Every status video is expected to carry a non-empty user name.
            assertFalse(video.user.isEmpty());
        }
    }

    @Test
    public void snackyGridLoadsTheNextPageWhenItsLastRowShows() throws Exception {
        ActivityVideoList40 list = start(ActivityVideoList40.class, new Intent().putExtra("title", "Snacky Video"));
        // After the first page, page40 is 1 + 30 = 31.
        await(() -> Constant.page40 == 31 && list.adapter != null);
        assertEquals("Snacky Video", ((TextView) list.findViewById(R.id.txtCatName)).getText().toString());
        assertEquals(30, Constant.videolist40.size());
        RecyclerView grid = list.findViewById(R.id.RvVideoList);
        // Showing the last of the 30 rows must request the next page, which moves page40 to 61.
        grid.scrollToPosition(29);
        await(() -> Constant.page40 == 61);
        assertTrue(Constant.videolist40.size() > 30);

        await(() -> grid.getChildCount() > 0);
        // A Snacky row opens ActivityVideoPlayer40, not the Short player.
        grid.getChildAt(0).findViewById(R.id.card_view).performClick();
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityVideoPlayer40.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void playerPagesOneVideoAtATimeEachOnItsOwnView() throws Exception {
        ActivityVideoPlayer player = openPlayer();
        RecyclerView pager = player.findViewById(R.id.recycler);
        VideoView first = pager.getChildAt(0).findViewById(R.id.video_view);
        // The first page plays as soon as the player opens.
        assertEquals(ShadowVideoView.START, shadowOf(first).getCurrentVideoState());
        for (int page = 1; page <= 3; page++) {
            final int target = page;
            pager.smoothScrollToPosition(target);
            // Requiring a single child as well makes sure the scroll has settled on exactly one
            // page.
            await(() -> player.currentpos == target && pager.getChildCount() == 1);
            VideoView shown = pager.getChildAt(0).findViewById(R.id.video_view);
            // The page shown plays the URL of its own list entry, not a reused one.
            assertEquals(player.videolist.get(target).videourl, shadowOf(shown).getVideoURIString());
            assertEquals(ShadowVideoView.START, shadowOf(shown).getCurrentVideoState());
        }
        // The first page was released when it left.
        assertEquals(ShadowVideoView.STOP, shadowOf(first).getCurrentVideoState());
    }

    @Test
    public void aLikeIsSavedReadBackAfterARestartAndTogglesOff() throws Exception {
        ActivityVideoPlayer player = openPlayer();
        ImageView like = player.findViewById(R.id.img_like);
        VideoInfo video = player.videolist.get(0);
        // A like fills the heart with the liked colour and stores the liked list under MyObject as
        // text that contains the video URL.
        like.performClick();
        assertEquals(0xFFD32F2F, ((GradientDrawable) like.getDrawable()).getColor().getDefaultColor());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("MyObject", "").contains(video.videourl));

        player.findViewById(R.id.btn_likevideo).performClick();
        Intent liked = shadowOf(player).getNextStartedActivity();
        assertTrue(liked.hasExtra("islikevideo"));
        // The liked-videos button reopens the player with the islikevideo extra, and it shows only
        // the one liked video.
        assertEquals(1, ((RecyclerView) start(ActivityVideoPlayer.class, liked).findViewById(R.id.recycler)).getAdapter().getItemCount());

        // A new process: the liked list is read back when the hub opens.
        Constant.Likevideolist = new ArrayList<>();
        // Building the hub must read the liked list back from preferences.
        Robolectric.buildActivity(BriririxActivity.class).setup();
        assertTrue(Constant.getInstance().islike(video, player));

        // A second tap unlikes: islike turns false and the stored list is the empty JSON array.
        like.performClick();
        assertFalse(Constant.getInstance().islike(video, player));
        assertEquals("[]", PreferenceManager.getDefaultSharedPreferences(app).getString("MyObject", ""));
    }

    @Test
    public void saveWritesTheVideoToDownloadsAndShareSendsItThroughTheFileProvider() throws Exception {
        ActivityVideoPlayer player = openPlayer();
        String url = player.videolist.get(0).videourl;
        // The expected file is the last URL segment, in a folder named by app_name under public
        // Downloads.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                player.getString(com.wang.avi.R.string.app_name) + "/" + url.substring(url.lastIndexOf('/') + 1));
        player.findViewById(R.id.img_Download).performClick();
        // The toast naming the file's path shows that the copy has finished.
        await(() -> ("Image save at:" + file.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast()));
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Bytes 4 to 7 of an MP4 file hold the ftyp box type, so the saved file is real video
        // data.
        assertEquals("ftyp", new String(bytes, 4, 4, "US-ASCII"));

        player.findViewById(R.id.img_Share).performClick();
        // Share starts a chooser, which carries the send intent in EXTRA_INTENT.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream must be a content URI whose authority is the app's package name.
        assertEquals(app.getPackageName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        player.findViewById(R.id.img_Whatsapp).performClick();
        // Without a com.whatsapp package, the tap only shows a toast.
        assertEquals("Please Install Whatsapp", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once com.whatsapp is installed, the next tap sends straight to that package.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        player.findViewById(R.id.img_Whatsapp).performClick();
        send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
    }

    @Test
    public void funnyPlayerShowsTheFunnyListOnceItLoads() throws Exception {
        // Set as the hub's Funny entry sets it, so this player uses funnylist.
        Constant.isNewBriririx = true;
        // Only create runs at first, so the observer is registered before start or resume can load
        // the list.
        ActivityController<Activity_FunnyPlayer> controller =
                Robolectric.buildActivity(Activity_FunnyPlayer.class, new Intent(app, Activity_FunnyPlayer.class)).create();
        Activity_FunnyPlayer player = controller.get();
        RecyclerView pager = player.findViewById(R.id.recycler);
        // A one-element array lets the anonymous observer write the flag.
        boolean[] told = {false};
        pager.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        controller.start().resume().visible();
        await(() -> pager.getChildCount() == 1);
        // onChanged comes from notifyDataSetChanged. Without it the pager's count could stay stale
        // even though it shares the list.
        assertTrue("the pager is not told the list loaded", told[0]);
        assertEquals(Constant.funnylist.size(), pager.getAdapter().getItemCount());
        VideoView shown = pager.getChildAt(0).findViewById(R.id.video_view);
        assertTrue(urls(Constant.funnylist).contains(shadowOf(shown).getVideoURIString()));
    }

    @Test
    public void categoryCellOpensItsListOnlyWhenOnline() {
        CategoryVideoStatusActivity screen = start(CategoryVideoStatusActivity.class, new Intent().putExtra("title", "New Video Status"));
        GridView grid = screen.findViewById(R.id.gridview);
        // The grid has 12 category cells, and the cell at index 1 is Sad.
        assertEquals(12, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Sad", ((TextView) cell.findViewById(R.id.tvLanguage)).getText().toString());
        cell.performClick();
        // Online, a tap opens the category list with the name as the cat extra.
        assertEquals("Sad", shadowOf(screen).getNextStartedActivity().getStringExtra("cat"));

        // With no active network, the same tap must open nothing and show a toast.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        cell.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Please check your internet connection ...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryListShowsOnlyItsCategoryAndSearchOpensTheVideoFound() throws Exception {
        ActivityNewVideoList love = start(ActivityNewVideoList.class, new Intent().putExtra("cat", "Love"));
        await(() -> love.adapter != null);
        Set<String> loveUrls = urls(Constant.videolistNew);
        ActivityNewVideoList sad = start(ActivityNewVideoList.class, new Intent().putExtra("cat", "Sad"));
        await(() -> sad.adapter != null);
        assertEquals("Sad", sad.getSupportActionBar().getTitle());
        // The second screen replaces videolistNew: Sad has as many videos as Love, and none in
        // common.
        assertEquals(loveUrls.size(), Constant.videolistNew.size());
        Set<String> sadUrls = urls(Constant.videolistNew);
        sadUrls.retainAll(loveUrls);
        assertTrue(sadUrls.isEmpty());

        // A name the first row does not have: the row found must open its own video.
        // The tabs reorder this list, not the Snacky one.
        ArrayList<VideoInfo> snacky = new ArrayList<>();
        // Ten blank entries in videolist40. After the popular tab, the list must still equal them,
        // in the same order.
        for (int i = 0; i < 10; i++) {
            snacky.add(new VideoInfo());
        }
        Constant.videolist40.addAll(snacky);
        sad.findViewById(R.id.popular).performClick();
        assertEquals(snacky, Constant.videolist40);

        VideoInfo wanted = null;
        // The last video whose user differs from row 0's is picked, so a correct match cannot come
        // from row 0 by chance.
        for (VideoInfo video : Constant.videolistNew) {
            if (!video.user.equals(Constant.videolistNew.get(0).user)) {
                wanted = video;
            }
        }
        String name = wanted.user;
        SearchView search = (SearchView) find(sad.getWindow().getDecorView(), Toolbar.class)
                .getMenu().findItem(R.id.search).getActionView();
        // The query is upper-cased, so rows showing the original name prove the search ignores
        // case.
        search.setQuery(name.toUpperCase(), false);
        RecyclerView rows = sad.findViewById(R.id.RvVideoList);
        // Waits until the count has dropped, the updates are laid out, and the first visible row
        // shows the name.
        await(() -> rows.getAdapter().getItemCount() < Constant.videolistNew.size() && !rows.hasPendingAdapterUpdates()
                && rows.getChildCount() > 0 && name.equals(((TextView) rows.getChildAt(0).findViewById(R.id.username)).getText().toString()));
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(name, ((TextView) rows.getChildAt(i).findViewById(R.id.username)).getText().toString());
        }
        rows.getChildAt(0).findViewById(R.id.card_view).performClick();
        Intent play = shadowOf(sad).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(name, play.getStringExtra("name"));
        // The tapped row's name and URL must form one pair in videolistNew.
        assertTrue(Constant.videolistNew.stream().anyMatch(v -> v.user.equals(name) && v.videourl.equals(play.getStringExtra("url"))));
    }

    @Test
    public void singlePlayerDownloadsWithDownloadManagerCancelsAndSharesTheFile() throws Exception {
        // The callback does nothing; the wait watches funnylist directly.
        Constant.getfunnyvideo(fromError -> { });
        await(() -> !Constant.funnylist.isEmpty());
        String url = Constant.funnylist.get(0).videourl;
        // The permission is granted up front, so the download starts without a request prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoPlayActivity play = start(VideoPlayActivity.class, new Intent().putExtra("url", url)
                .putExtra("name", "Golden_River").putExtra("uri", url).putExtra("isDonwload", false));
        assertEquals(url.replaceFirst("^http://", "https://"), shadowOf(play.binding.videoView).getVideoURIString());

        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        // The stand-in counts ids from 0, which a real DownloadManager never hands out.
        downloads.enqueue(new DownloadManager.Request(Uri.parse(url)));
        play.findViewById(R.id.download_layout).performClick();
        ShadowDownloadManager manager = shadowOf(downloads);
        // The player stores its download id in lySharedPreferencevid under the name extra.
        long id = new lySharedPreferencevid(app).getLong(app, "Golden_River");
        DownloadManager.Request request = manager.getRequest(id);
        assertEquals(url, shadowOf(request).getUri().toString());
        String appName = play.getString(com.wang.avi.R.string.app_name);
        // The destination ends in app_name/Golden_River.mp4, the name extra plus .mp4.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith(appName + "/Golden_River.mp4"));
        assertEquals(View.VISIBLE, play.binding.progresslinearlayout.getVisibility());

        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        play.findViewById(R.id.btn_cancel_download).performClick();
        assertEquals("Video Download Canceled", ShadowToast.getTextOfLatestToast());
        // Two requests were enqueued, so a count of 1 means the cancel removed the player's
        // request. Its stored id returns to 0.
        assertEquals(1, manager.getRequestCount());
        assertEquals(0L, (long) new lySharedPreferencevid(app).getLong(app, "Golden_River"));
        assertEquals(View.VISIBLE, play.binding.btnDownload.getVisibility());

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), appName + "/Golden_River.mp4");
        file.getParentFile().mkdirs();
        // A file is written at the download path, so the WhatsApp share has a saved file to send.
        Files.write(file.toPath(), new byte[]{1});
        play.findViewById(R.id.whatsapp_share).performClick();
        Intent send = shadowOf(play).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        // The first line of the text is the name with underscores turned into spaces.
        assertEquals("Golden River", send.getStringExtra(Intent.EXTRA_TEXT).split("\n")[0]);
        assertEquals(app.getPackageName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    /** The player as the Short grid opens it, with the feed still empty: it loads the feed itself. */
    private ActivityVideoPlayer openPlayer() throws InterruptedException {
        // Constant.videolist is empty after setUp, so the player must load the feed itself.
        ActivityVideoPlayer player = start(ActivityVideoPlayer.class, new Intent().putExtra("position", 0));
        RecyclerView pager = player.findViewById(R.id.recycler);
        await(() -> pager.getChildCount() == 1 && player.videolist.size() > 3);
        return player;
    }

    /**
     * Checks the class and title extra of the next started activity. A null title is expected for
     * entries that send none.
     */
    private static void assertOpens(Activity hub, int entry, Class<?> screen, String title) {
        hub.findViewById(entry).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass sets the component, so Robolectric builds that activity with the given extras.
        return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    }

    /**
     * Depth-first search that returns the first view of the type, or null. It is used to reach the
     * Toolbar that holds the SearchView.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Set<String> urls(ArrayList<VideoInfo> videos) {
        Set<String> urls = new HashSet<>();
        for (VideoInfo video : videos) {
            urls.add(video.videourl);
        }
        return urls;
    }

    /** Lets the worker threads answer and the main looper run, frames included. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // This allows up to 200 rounds. Each sleeps 30 ms for the worker threads, then moves the
        // looper clock 50 ms so delayed posts and frames also run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aSearchChangesTheRowCountOnlyWhenTheListIsTold() throws Exception {
        ActivityNewVideoList sad = start(ActivityNewVideoList.class, new Intent().putExtra("cat", "Sad"));
        await(() -> sad.adapter != null);
        int all = sad.adapter.getItemCount();
        // Android filters on a worker thread and hands the result to the main thread afterwards;
        // the stand-in runs both at once, so the worker's step runs here alone.
        ReflectionHelpers.callInstanceMethod(sad.adapter.getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "blue"));
        // performFiltering alone must leave the count unchanged; only publishing the result may
        // change the rows.
        assertEquals(all, sad.adapter.getItemCount());
    }

    @Test
    public void singlePlayerStopsPollingWhenItsDownloadFailsOrIsRemoved() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The address comes from start. The name extra keys the stored download id.
        VideoPlayActivity play = start(VideoPlayActivity.class, new Intent().putExtra("url", ContentServer.start() + "/media/clip-a.mp4")
                .putExtra("name", "Silver_Lake").putExtra("uri", "").putExtra("isDonwload", false));
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        // The stand-in counts ids from 0, which a real DownloadManager never hands out.
        downloads.enqueue(new DownloadManager.Request(Uri.parse(ContentServer.start())));
        play.findViewById(R.id.download_layout).performClick();
        // A downloadThread frame appears once polling has begun.
        await(() -> polling());
        // Marking the request failed must end the polling thread.
        shadowOf(shadowOf(downloads).getRequest(play.video_download_id)).setStatus(DownloadManager.STATUS_FAILED);
        await(() -> !polling());

        // Removed by another app: its query finds no row.
        play.findViewById(R.id.download_layout).performClick();
        await(() -> polling());
        // After removal the status query finds no row, which must also end polling.
        downloads.remove(play.video_download_id);
        await(() -> !polling());
    }

    @Test
    public void singlePlayerStartedInLandscapeKeepsItsLayoutWhenTurnedToPortrait() {
        RuntimeEnvironment.setQualifiers("+land");
        ActivityController<VideoPlayActivity> controller =
                Robolectric.buildActivity(VideoPlayActivity.class, new Intent(app, VideoPlayActivity.class)).setup();
        // The qualifiers change between setup and configurationChange, so the activity goes from
        // landscape to portrait. The video view must still have layout parameters.
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertNotNull(controller.get().binding.videoView.getLayoutParams());
    }

    @Test
    public void swipePlayersReportAFailedDownloadInsteadOfASavedFile() throws Exception {
        // A path the server does not serve, so each save fails.
        String missing = ContentServer.start() + "/media/no-such-clip.mp4";
        Intent liked = new Intent().putExtra("islikevideo", "");
        // All three swipe players open with the islikevideo extra, as the liked-list button sends
        // it.
        ActivityVideoPlayer player = start(ActivityVideoPlayer.class, liked);
        ActivityVideoPlayer40 player40 = start(ActivityVideoPlayer40.class, liked);
        Activity_FunnyPlayer funny = start(Activity_FunnyPlayer.class, liked);
        for (Runnable save : new Runnable[]{() -> player.Downloadimage(missing, 0, "", ""),
                () -> player40.Downloadimage(missing, 0, "", ""), () -> funny.Downloadimage(missing, 0, "", "")}) {
            // reset, so the wait sees only the toast from this save.
            ShadowToast.reset();
            save.run();
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Not able to download", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aPlayerOnItsLastPageAsksOnceWhenTheNextPageFails() throws Exception {
        ActivityVideoPlayer40 player = start(ActivityVideoPlayer40.class, new Intent());
        // With no extras, the Snacky player loads the first page itself.
        await(() -> Constant.videolist40.size() == 30);
        String snacky = Constant.URlFull40;
        try (ServerSocket socket = new ServerSocket(0)) {
            Constant.URlFull40 = "https://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        try {
            int shown = ShadowDialog.getShownDialogs().size();
            ((RecyclerView) player.findViewById(R.id.recycler)).scrollToPosition(29);
            // The real sleep lets the worker thread fail against the closed port, and idleFor then
            // delivers its answer.
            Thread.sleep(2000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // One request, and its progress dialog, for the page after the last.
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
            // A failed page must leave isincreament true, so later scrolls can try again.
            assertTrue(Constant.isincreament);
        } finally {
            Constant.URlFull40 = snacky;
        }
    }

    /** Whether a download progress thread of the single player is still polling. */
    private static boolean polling() {
        // Scans every live thread's stack for a frame whose class is
        // VideoPlayActivity.downloadThread.
        return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .anyMatch(frame -> frame.getClassName().equals(VideoPlayActivity.downloadThread.class.getName()));
    }
}
