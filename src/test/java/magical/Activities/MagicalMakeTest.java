/*
 * Drives the template-to-video flow end to end in Robolectric against a content server started
 * before each test, whose address every catalogue fetch uses. The helpers chain in a fixed order:
 * template(id) reads one entry from the catalogue, create taps Create on a preview and waits for
 * the making screen's intent, making starts that screen, and pick fills a slot through the picker
 * result. Work finishes on other threads and reports back through the main looper, so the tests
 * poll with await instead of asserting at once. Results are checked on real files: the package
 * files in templateFolder, the exported mp4 read with ffprobe, and the Created folder under
 * Downloads.
 */
package magical.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.Callable;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import magical.POJO.ModelVideoList;
import magical.POJO.ModelVideoListData;
import server.ContentServer;

/** Preview a template, fetch its package, fill its slots, export with ffmpeg, play and delete the result. */
@RunWith(RobolectricTestRunner.class)
public class MagicalMakeTest {
    /**
     * Root URL that ContentServer.start() returns; template(id) appends the catalogue path to it,
     * and setUp replaces it before each test.
     */
    private String base;

    @Before
    public void setUp() {
        base = ContentServer.start();
    }

    @Test
    public void previewPlaysTheTemplateAndCreateOpensItsSlots() throws Exception {
        // Template 1 is read from the live catalogue, so its video URL is whatever the server
        // lists.
        ModelVideoList template = template(1);
        PlayVideoActivity preview = Robolectric.buildActivity(PlayVideoActivity.class, previewIntent(template)).setup().get();
        assertEquals(template.getVideoUrl(), preview.player.getCurrentMediaItem().playbackProperties.uri.toString());
        // Each tap on the main view toggles playback, so the order matters: the first tap pauses
        // and shows the play icon, and the second tap resumes.
        preview.mBinding.viewMain.performClick();
        assertFalse(preview.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, preview.mBinding.ivPlayVideo.getVisibility());
        preview.mBinding.viewMain.performClick();
        assertTrue(preview.player.getPlayWhenReady());

        // Tapping Create must lead to VideoMakingActivity, and the package must already be
        // unpacked into templateFolder by the time that screen starts.
        VideoMakingActivity making = making(create(preview));
        File folder = making.templateFolder;
        // The file name is passed as the assertion message, so a failure says which file is
        // missing.
        for (String name : new String[]{"template.json", "video.mp4", "image1.png", "image2.png"}) {
            assertTrue(name, new File(folder, name).isFile());
        }
        // Template 1 has two slots, and the list keeps file order from zero: slot 1 holds
        // image2.png.
        assertEquals(2, making.mBinding.rvImageList.getAdapter().getItemCount());
        assertEquals(new File(folder, "image2.png").getAbsolutePath(), making.imageList.get(1).getImagePath());
    }

    @Test
    public void pickingAPictureShowsItInItsSlot() throws Exception {
        VideoMakingActivity making = making(create(template(1)));
        File picture = new File(making.templateFolder, "image1.png");
        // Any readable picture will do, so the package's own image1.png goes into slot 1 and slot
        // 0 stays empty.
        pick(making, 1, picture);

        assertNull(making.imageList.get(0).getSelectedPath());
        String selected = making.imageList.get(1).getSelectedPath();
        // Compares the bytes rather than the paths, so the check passes whether the slot keeps the
        // picked file or a copy of it.
        assertArrayEquals(picture, new File(selected));
        // The plus icon stays on an empty slot and hides once the slot holds a picture.
        assertEquals(View.VISIBLE, plus(making, 0).getVisibility());
        assertEquals(View.GONE, plus(making, 1).getVisibility());
    }

    @Test
    public void exportMakesTheVideoInCreatedAndOpensIt() throws Exception {
        VideoMakingActivity making = making(create(template(2)));
        making.mBinding.btnExportVideo.performClick();
        // The export overlay appears as soon as the button is clicked, before any work completes.
        assertEquals(View.VISIBLE, making.mBinding.layoutExportVideo.rlExportVideo.getVisibility());

        // getNextStartedActivity gives null until the export ends, and await treats null as "not
        // yet".
        Intent played = await(() -> shadowOf(making).getNextStartedActivity());
        assertEquals(PlayMyVideoActivity.class.getName(), played.getComponent().getClassName());
        File video = new File(played.getStringExtra("videoFilePath"));
        assertEquals(created(), video.getParentFile());
        assertEquals(View.GONE, making.mBinding.layoutExportVideo.rlExportVideo.getVisibility());
        // The template's one-second video with its picture laid over it, sound kept.
        String probe = run("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type,width,height", "-of", "compact", video.getPath());
        // ffprobe's compact format prints each stream as a line such as
        // stream|codec_type=video|width=72|height=128, so a substring match checks both the codec
        // type and the frame size.
        assertTrue(probe, probe.contains("codec_type=video|width=72|height=128"));
        assertTrue(probe, probe.contains("codec_type=audio"));
        // (?s) lets .* cross line breaks, so the number after duration= is kept wherever it sits;
        // for example format|duration=1.024000 yields 1.024.
        double seconds = Double.parseDouble(probe.replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
        // The bounds leave room for the encoder's rounding around the template's one-second
        // length.
        assertTrue(probe, seconds > 0.8 && seconds < 1.5);
    }

    @Test
    public void ffmpegFailingLeavesNoVideoAndSaysSo() throws Exception {
        VideoMakingActivity making = making(create(template(2)));
        File notAPicture = new File(making.templateFolder, "template.json");
        // template.json is fed in as a picture so that the ffmpeg run fails.
        pick(making, 0, notAPicture);
        making.mBinding.btnExportVideo.performClick();

        // await needs a non-null value, so a false condition is mapped to null; this waits until
        // the overlay is hidden again.
        await(() -> making.mBinding.layoutExportVideo.rlExportVideo.getVisibility() == View.GONE ? true : null);
        assertEquals("Video export failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(making).getNextStartedActivity());
        // File.list() gives null when the folder is absent, so this check also needs Created to
        // exist while holding no file.
        assertEquals(0, created().list().length);
    }

    @Test
    public void packageFetchFailingStaysOnThePreview() throws Exception {
        // Only the package URL in the template's JSON is changed, so the fetch fails while the
        // preview still opens normally.
        String json = new Gson().toJson(template(1)).replace("/media/packages/1.zip", "/media/packages/99.zip");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("video_object", json);
        PlayVideoActivity preview = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        preview.mBinding.btnCreateVideo.performClick();
        // linSecond is visible while the fetch runs and hidden once it ends, whether it succeeded
        // or not.
        assertEquals(View.VISIBLE, preview.mBinding.linSecond.getVisibility());

        await(() -> preview.mBinding.linSecond.getVisibility() == View.GONE ? true : null);
        assertEquals("Can't get the template, try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void myVideoSharesThroughTheProviderAndDeleteRemovesIt() throws Exception {
        // On a device Downloads lies inside the FileProvider's external-path root; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The preview clip is copied into the Created folder that export writes to, which gives a
        // real mp4 without running export.
        File video = new File(created(), "Magical_1.mp4");
        video.getParentFile().mkdirs();
        // This path is relative, so it resolves against the test process's working directory.
        Files.copy(Paths.get("stubs/server/catalogue/media/preview-a.mp4"), video.toPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayMyVideoActivity.class).putExtra("videoFilePath", video.getAbsolutePath());
        PlayMyVideoActivity activity = Robolectric.buildActivity(PlayMyVideoActivity.class, intent).setup().get();

        activity.mBinding.ibShare.performClick();
        // The share click starts a chooser, and the actual send intent is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(activity.getPackageName(), stream.getAuthority());
        // The content URI keeps the path below the provider's root, so it ends with the
        // Downloads-relative location of the file.
        assertTrue(stream.getPath(), stream.getPath().endsWith("/Download/Lyrical Video Maker/Created/Magical_1.mp4"));

        // Delete both removes the file and closes the screen.
        activity.mBinding.ibDelete.performClick();
        assertFalse(video.exists());
        assertTrue(activity.isFinishing());
    }

    private ModelVideoList template(int id) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(base + "/magical/get_data_magical.php").openStream(), StandardCharsets.UTF_8)) {
            for (ModelVideoList template : new Gson().fromJson(in, ModelVideoListData.class).getData().getTemplatesList()) {
                if (template.getId() == id) {
                    return template;
                }
            }
        }
        // Reached only when no catalogue entry has the requested id.
        throw new AssertionError("no template " + id);
    }

    /** As VideoListAdapter opens a tapped card. */
    private static Intent previewIntent(ModelVideoList template) {
        return new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("video_object", new Gson().toJson(template));
    }

    private static Intent create(ModelVideoList template) throws Exception {
        // Builds a fresh preview for the template, then taps Create the same way the first test
        // does.
        return create(Robolectric.buildActivity(PlayVideoActivity.class, previewIntent(template)).setup().get());
    }

    private static Intent create(PlayVideoActivity preview) throws Exception {
        preview.mBinding.btnCreateVideo.performClick();
        Intent next = await(() -> shadowOf(preview).getNextStartedActivity());
        assertEquals(VideoMakingActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static VideoMakingActivity making(Intent intent) {
        // visible() attaches the window so the RecyclerView lays out its rows; without it
        // findViewHolderForAdapterPosition gives null. idle() then runs any work that is still
        // posted.
        VideoMakingActivity making = Robolectric.buildActivity(VideoMakingActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return making;
    }

    /** Taps the slot's tile and answers the picker with the file. */
    private static void pick(VideoMakingActivity making, int slot, File file) {
        // Only rows that are laid out have a holder, so slot must be a position on screen.
        making.mBinding.rvImageList.findViewHolderForAdapterPosition(slot).itemView.performClick();
        Intent picker = shadowOf(making).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(making).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View plus(VideoMakingActivity making, int slot) {
        RecyclerView.ViewHolder holder = making.mBinding.rvImageList.findViewHolderForAdapterPosition(slot);
        return holder.itemView.findViewById(R.id.iv_plus);
    }

    private static File created() {
        // The same folder that the export and share tests check for the output video.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lyrical Video Maker/Created");
    }

    /**
     * Takes files rather than arrays and compares their whole contents.
     */
    private static void assertArrayEquals(File expected, File actual) throws Exception {
        org.junit.Assert.assertArrayEquals(Files.readAllBytes(expected.toPath()), Files.readAllBytes(actual.toPath()));
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into stdout so that a single read drains everything and ffprobe's
        // errors appear in the assertion message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A non-zero exit fails the test, with the command's output as the message.
        assertEquals(output, 0, process.waitFor());
        return output;
    }

    /** Lets the main looper run until the probe gives something, for up to 20 s. */
    private static <T> T await(Callable<T> probe) throws Exception {
        // 400 rounds of 50 ms make the 20 s limit; each round idles the main looper first so
        // callbacks posted from worker threads run before the probe is checked.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
