/*
 * Tests the two tabs of lyCreationActivity, the share buttons of lyStatusVideoViewActivity, and
 * the list in lyVideoDownloadActivity. Each test first writes files where the screen reads them,
 * then checks the Intent that a click starts. open builds an activity and idles the main looper.
 * grid finds a tab fragment's GridView, and tap renders a row, clicks it and returns the next
 * started Intent. file writes a small file with a fixed modification time, so the expected order
 * does not depend on when the files were written.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;
import magical.Activities.PlayMyVideoActivity;

/** My creations (both tabs), the saved-video player and the downloaded statuses, with files where the app writes them. */
@RunWith(RobolectricTestRunner.class)
public class lyCreationActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Public Downloads directory; the Created, status and shared-video folders are built under it.
     */
    private final File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    @Test
    public void myCreationsHasBothTabsAndBackGoesHomeOnlyAfterANewVideo() {
        // With "activityback" set, Back must start lyStartActivity and finish.
        lyCreationActivity fromVideo = open(new Intent(app, lyCreationActivity.class).putExtra("activityback", true));
        assertEquals(2, ((TabLayout) fromVideo.findViewById(R.id.tabLayout)).getTabCount());
        fromVideo.findViewById(R.id.ivBack).performClick();
        // getNextStartedActivity removes the Intent it returns, so each click is checked against
        // its own Intent.
        assertEquals(lyStartActivity.class.getName(), shadowOf(fromVideo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromVideo.isFinishing());

        // Without "activityback", Back only finishes and starts nothing.
        lyCreationActivity fromHome = open(new Intent(app, lyCreationActivity.class).putExtra("adsMycreationBoolean", true));
        fromHome.findViewById(R.id.ivBack).performClick();
        assertNull(shadowOf(fromHome).getNextStartedActivity());
        assertTrue(fromHome.isFinishing());
    }

    @Test
    public void lyricalTabListsTheVideosNewestFirstAndATapOpensThePlayer() throws IOException {
        // Run first so the app's directory setup has happened before the test writes into
        // screateVideo.
        lyFilesANDDirectory.createDirectories();
        File folder = new File(lyFilesANDDirectory.screateVideo);
        // Modification times (1, 3 and 2 million ms) are out of write order, so the expected new,
        // mid, old order can only come from sorting by time.
        file(folder, "old.mp4", 1_000_000L);
        File newest = file(folder, "new.mp4", 3_000_000L);
        file(folder, "mid.mp4", 2_000_000L);
        // A subfolder must not appear in the grid, hence a count of 3 rather than 4.
        new File(folder, "sub").mkdir();

        lyCreationActivity activity = open(new Intent(app, lyCreationActivity.class));
        GridView grid = grid(activity, FragmentLyricalSaved.class);
        assertEquals(3, grid.getAdapter().getCount());
        Intent first = tap(activity, grid, 0);
        assertEquals(lyStatusVideoViewActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), first.getStringExtra("url"));
        assertEquals("new.mp4", first.getStringExtra("id"));
        assertEquals("mid.mp4", tap(activity, grid, 1).getStringExtra("id"));
        assertEquals("old.mp4", tap(activity, grid, 2).getStringExtra("id"));
    }

    @Test
    public void magicalTabListsOnlyMp4And3gpFromCreatedNewestFirst() throws IOException {
        File created = new File(downloads, app.getString(R.string.app_name) + "/Created");
        // Downloads/<app_name>/Created holds the magical tab's videos.
        File older = file(created, "a.mp4", 1_000_000L);
        File newer = file(created, "b.3gp", 2_000_000L);
        File text = file(created, "c.txt", 3_000_000L);
        for (File video : new File[]{older, newer, text}) {
            // Metadata is registered for all three paths, the .txt included, so the count of 2
            // must come from the extension filter and not from missing metadata.
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), 19, "1280");
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), 18, "720");
        }

        lyCreationActivity activity = open(new Intent(app, lyCreationActivity.class));
        GridView grid = grid(activity, FragmentMagicalSaved.class);
        assertEquals(2, grid.getAdapter().getCount());
        Intent play = tap(activity, grid, 0);
        assertEquals(PlayMyVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), play.getStringExtra("videoFilePath"));
        // The older .mp4 comes second, after the newer .3gp.
        assertEquals(older.getAbsolutePath(), tap(activity, grid, 1).getStringExtra("videoFilePath"));
    }

    @Test
    public void savedVideoPlayerSharesTheFilesContentUri() throws IOException {
        // On a device Downloads lies inside the FileProvider's external-path root; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        File video = file(new File(downloads, "Lyrical Video Maker"), "mine.mp4", 1_000_000L);
        Intent open = new Intent(app, lyStatusVideoViewActivity.class).putExtra("url", video.getAbsolutePath()).putExtra("id", video.getName());
        lyStatusVideoViewActivity activity = Robolectric.buildActivity(lyStatusVideoViewActivity.class, open).setup().get();

        // The WhatsApp button sends ACTION_SEND aimed at the com.whatsapp package, with the file
        // as EXTRA_STREAM.
        activity.findViewById(R.id.iv_whatsapp).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertFileUri(video, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The more button wraps the send in a chooser, so the stream sits on the inner Intent.
        activity.findViewById(R.id.iv_more).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertFileUri(video, inner.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void downloadsScreenListsItsFolderAndATapOpensThePlayer() throws IOException {
        File folder = new File(downloads, app.getString(R.string.app_name));
        file(folder, "s1.mp4", 1_000_000L);
        file(folder, "s2.mp4", 2_000_000L);
        // A subfolder beside the videos is not listed, hence 2 items.
        new File(folder, "Wallpapers").mkdir();
        lyVideoDownloadActivity activity = Robolectric.buildActivity(lyVideoDownloadActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvDownload);
        assertEquals(2, list.getAdapter().getItemCount());
        // The empty label stays hidden once the list has items.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_lable).getVisibility());

        // Row 0 is clicked without assuming which file it shows; the checks only require a file
        // from this folder whose name matches the id extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMainView).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(lyStatusVideoViewActivity.class.getName(), play.getComponent().getClassName());
        File chosen = new File(play.getStringExtra("url"));
        assertEquals(folder, chosen.getParentFile());
        assertEquals(chosen.getName(), play.getStringExtra("id"));
    }

    @Test
    public void downloadsScreenWithNoFolderShowsTheEmptyLabel() {
        // This test writes no files, so the screen is expected to show txt_lable.
        lyVideoDownloadActivity activity = Robolectric.buildActivity(lyVideoDownloadActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_lable).getVisibility());
    }

    private lyCreationActivity open(Intent intent) {
        lyCreationActivity activity = Robolectric.buildActivity(lyCreationActivity.class, intent).setup().get();
        // Idles after setup so work posted during creation, such as loading the tab lists,
        // finishes before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static GridView grid(lyCreationActivity activity, Class<? extends Fragment> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                // requireView throws if the matching fragment has no view yet.
                return fragment.requireView().findViewById(R.id.gridview);
            }
        }
        // Fails when no fragment of the given tab class is attached.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static Intent tap(Activity activity, GridView grid, int position) {
        // A null convertView makes the adapter build a fresh row, whose click handler starts the
        // activity.
        grid.getAdapter().getView(position, null, grid).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static File file(File folder, String name, long modified) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        // The content is only a short text, not a real video.
        Files.write(file.toPath(), ("video " + name).getBytes());
        // Asserted because every ordering check depends on this modification time.
        assertTrue(file.setLastModified(modified));
        return file;
    }

    private void assertFileUri(File file, Uri uri) {
        assertEquals("content", uri.getScheme());
        // Expects the URI FileProvider gives for this file, using the package name as the
        // authority.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName(), file), uri);
    }
}
