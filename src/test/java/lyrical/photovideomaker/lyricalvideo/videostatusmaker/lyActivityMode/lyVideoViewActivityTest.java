/*
 * Tests the finished-video screen in one pass. It copies a clip into Downloads, points external
 * storage at that tree, clears FileProvider's cached roots and creates the provider, then starts
 * lyVideoViewActivity with the video path. It checks that the activity clears
 * lySaveActivity.FLAG_BackgroundService and plays the video. The share button must send a content
 * URI with read permission whose bytes match the file, and more must wrap the same URI inside an
 * outer intent with a link ending in the authority. Back must open lyCreationActivity and finish
 * the screen.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/** L9: the finished video is played, shared through the FileProvider, and back leads to the creations. */
@RunWith(RobolectricTestRunner.class)
public class lyVideoViewActivityTest {
    /**
     * The provider authority is looked up in the manifest, and the same string must end the link
     * that more sends.
     */
    private static final String AUTHORITY = "lyrical.photovideomaker.lyricalvideo.videostatusmaker";

    @Test
    public void shareHandsTheVideoContentUriToTheChosenAppAndBackOpensTheCreations() throws Exception {
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lyrical Video Maker/My Video.mp4");
        video.getParentFile().mkdirs();
        // The clip is copied from the directory named by the lyrical.server.dir system property.
        Files.copy(Paths.get(System.getProperty("lyrical.server.dir"), "catalogue/media/clip-a.mp4"), video.toPath());
        // As on a device, Downloads lies in external storage; FileProvider caches an earlier test's root.
        ShadowEnvironment.setExternalStorageDirectory(video.getParentFile().getParentFile().getParentFile().toPath());
        // Reflection opens the private static sCache. It is a Map, so clearing it makes the
        // provider build its paths again from the new storage root.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ProviderInfo provider = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA);
        // Creating the provider with the manifest's ProviderInfo lets the content resolver map the
        // shared URI back to the file.
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        // Set to true so the test can see the screen clear it when it starts.
        lySaveActivity.FLAG_BackgroundService = true;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), lyVideoViewActivity.class).putExtra("VideoPath", video.getAbsolutePath());
        lyVideoViewActivity activity = Robolectric.buildActivity(lyVideoViewActivity.class, start).setup().get();
        assertFalse(lySaveActivity.FLAG_BackgroundService);
        assertTrue(activity.videoView.isPlaying());

        activity.findViewById(R.id.iv_whatsapp).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // The share intent must grant read permission on the URI; without it, the receiving app
        // cannot open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AUTHORITY, uri.getAuthority());
        // Reading through the content resolver proves the URI resolves to the copied video, byte
        // for byte.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }

        // "More" offers every app, with a link to this app.
        activity.findViewById(R.id.iv_more).performClick();
        // The started intent carries the actual share intent under EXTRA_INTENT.
        Intent more = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri, more.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(more.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + AUTHORITY));

        activity.findViewById(R.id.iv_back).performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(lyCreationActivity.class.getName(), back.getComponent().getClassName());
        // The back intent carries activityback set to true, and this screen is finishing.
        assertTrue(back.getBooleanExtra("activityback", false));
        assertTrue(activity.isFinishing());
    }
}
