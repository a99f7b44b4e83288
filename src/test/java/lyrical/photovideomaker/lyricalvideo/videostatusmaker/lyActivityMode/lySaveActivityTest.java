/*
 * Runs a full export through lySaveActivity and inspects the video it produces. setUp fills the
 * static song path, lyrics, theme, text direction, colours and typeface that the export reads.
 * exportUntilDone writes eight green photos, starts the activity with them and a file name, then
 * polls the main looper until the activity finishes. The test runs ffprobe and ffmpeg as external
 * processes on the result to check codecs, size, audio track, duration and the colours of one
 * decoded frame. Both tools must be on the path, and the system property lyrical.server.dir must
 * point at the folder holding the song.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyUtils;

/** L8: the export draws the pages, runs ffmpeg with the song and opens the result. */
@RunWith(RobolectricTestRunner.class)
public class lySaveActivityTest {
    /**
     * Built from the system property; if the property is unset, the path begins with "null" and
     * points nowhere.
     */
    static final String SONG = System.getProperty("lyrical.server.dir") + "/catalogue/media/song-a.mp3";

    /** Eight small green photos in place of the 720x1280 ones. */
    static ArrayList<String> photos(Context context) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // 72x128 keeps the 9:16 shape of the 720x1280 output at a tenth of its size, matching
            // the frame the test decodes.
            Bitmap bitmap = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
            // Green 200 of 255 is about 0.78, above the 0.6 threshold, while red and blue stay at
            // 0, below 0.35, so these pixels count as green.
            bitmap.eraseColor(Color.rgb(0, 200, 0));
            // Files are named 0.jpg to 7.jpg in the cache, so each run overwrites the last.
            File file = new File(context.getCacheDir(), i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    @Before
    public void setUp() {
        lyStartActivity.sAudioFile = SONG;
        lyUtils.lyrics = "la la,la\nsecond line";
        lyUtils.setLyrics();
        lyUtils.CAP_LATTER = false;
        // Theme 10 is the one whose lyric box the frame check looks for, filled with STextBGColor.
        lyVideoEditActivity.SthemeSelect = 10;
        lyVideoEditActivity.STextDirection = 1;
        lyVideoEditActivity.STextColor = Color.WHITE;
        // Blue here is the colour the frame check counts.
        lyVideoEditActivity.STextBGColor = Color.BLUE;
        lyVideoEditActivity.Stypeface = Typeface.DEFAULT;
    }

    private Intent exportUntilDone(String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, lySaveActivity.class)
                .putExtra("patharray", photos(context)).putExtra("filename", name);
        lySaveActivity activity = Robolectric.buildActivity(lySaveActivity.class, intent).setup().get();
        // Allows up to 1200 rounds of 50 ms, about 60 s of wall time. The sleep lets the
        // background export advance, and the idle runs whatever it posts to the main thread.
        for (int i = 0; i < 1200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the export never ended", activity.isFinishing());
        // Returns null if the activity finished without starting another screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void exportWritesTheNamedVideoFromTheDrawnFramesAndTheSongAndOpensIt() throws Exception {
        Intent next = exportUntilDone("MyLyric");
        assertEquals(lyVideoViewActivity.class.getName(), next.getComponent().getClassName());
        String video = next.getStringExtra("VideoPath");
        assertEquals(new File(lyFilesANDDirectory.screateVideo, "MyLyric.mp4").getAbsolutePath(), video);

        String probe = run("ffprobe", "-v", "error", "-show_entries",
                "format=duration:stream=codec_type,codec_name,width,height", "-of", "compact", video);
        // Requires an H.264 video stream at exactly 720x1280.
        assertTrue(probe, probe.contains("codec_name=h264|codec_type=video|width=720|height=1280"));
        assertTrue(probe, probe.contains("codec_type=audio"));
        // Eight pages of 3.5 s each.
        double duration = Double.parseDouble(probe.replaceAll("(?s).*format\\|duration=([0-9.]+).*", "$1"));
        // Eight pages of 3.5 s make 28 s, with 0.6 s of tolerance.
        assertEquals(28.0, duration, 0.6);

        // The first page shows the lyric box of theme 10, filled with the background colour, over the photo.
        File frame = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame.png");
        // Takes the frame at 1 s, inside the first page, scaled to 72x128 so the pixel thresholds
        // below refer to 9216 pixels.
        run("ffmpeg", "-v", "error", "-y", "-ss", "1", "-i", video, "-frames:v", "1", "-s", "72x128", frame.getAbsolutePath());
        BufferedImage image = ImageIO.read(frame);
        int blue = 0, green = 0;
        // Reads every pixel as an ARGB int, row by row, with a scan width of 72.
        for (int rgb : image.getRGB(0, 0, 72, 128, null, 0, 72)) {
            Color c = Color.valueOf(rgb);
            // A pixel counts as blue when blue is above 0.6 and red and green are both below 0.35;
            // the green count is the mirror case.
            blue += c.blue() > 0.6 && c.red() < 0.35 && c.green() < 0.35 ? 1 : 0;
            green += c.green() > 0.6 && c.red() < 0.35 && c.blue() < 0.35 ? 1 : 0;
        }
        // 72 * 128 / 20 is 460 in integer arithmetic, so more than 460 blue pixels, about 5%, must
        // show the lyric box.
        assertTrue("blue " + blue, blue > 72 * 128 / 20);
        // More than 4608 green pixels, over half the frame, must still show the photo.
        assertTrue("green " + green, green > 72 * 128 / 2);
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into stdout, and all output is read before waitFor, so the process
        // cannot stall on a full pipe. A non-zero exit fails the test with that output as the
        // message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, process.waitFor());
        return out;
    }
}
