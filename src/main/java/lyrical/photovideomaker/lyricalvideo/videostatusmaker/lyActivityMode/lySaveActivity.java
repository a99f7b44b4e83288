/*
 * Exports the edited lyric video on a worker thread so the screen stays responsive. onCreate reads
 * the photo paths and file name from the intent, prepares the folders and starts export. export
 * renders each page on the UI thread through drawPageOnUiThread and saves it as a run of numbered
 * JPEG frames. It then runs an external ffmpeg process over those frames with the song. The
 * progress bar fills in two halves: writing frames takes it from 0 to 50, and encoding, read from
 * the process output, takes it from 50 to 100. onExportDone then either reports the failure or
 * opens the player on the result.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyAnimationTranslate;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.FFmpegCmdUtil;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyLanguagePreferences;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyTapTargetClass;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyUtils;

/**
 * Exports the lyric video: draws every page as the editor previews it (photo and lyric line in
 * the chosen style) into stempImages, encodes them with the song by the command FFmpegCmdUtil
 * builds, writes "filename".mp4 into screateVideo and opens lyVideoViewActivity on it.
 */
public class lySaveActivity extends AppCompatActivity {

    /** Set while the export runs with this screen moved to the background. */
    public static boolean FLAG_BackgroundService;
    /** Two frames a second: a page of 3500 ms is 7 frames. */
    static final int FRAME_RATE = 2;
    /**
     * Worked value: 2 * 3500 / 1000 = 7, so every page is written as seven identical frames. The
     * integer arithmetic is exact for any page duration that is a multiple of 500 ms.
     */
    static final int FRAMES_PER_PAGE = FRAME_RATE * lyVideoEditActivity.PAGE_DURATION / 1000;
    /** The export lays the lyrics out at full screen width (the preview uses two thirds). */
    static final float EXPORT_TEXT_SIZE = 18f;

    ProgressBar pb_save;
    TextView tv_progress;
    /**
     * Photo paths from the editor, one per page. The list size sets the page count, and the first
     * entry sets the frame size.
     */
    ArrayList<String> imagespath;
    /**
     * Base name only; export appends ".mp4".
     */
    String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_save);
        pb_save = findViewById(R.id.pb_save);
        tv_progress = findViewById(R.id.tv_progress);
        // These are the extras that lyVideoEditActivity.Onsave puts in.
        imagespath = getIntent().getStringArrayListExtra("patharray");
        fileName = getIntent().getStringExtra("filename");
        findViewById(R.id.tv_showcase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is static, so other classes can read it; this class only ever sets it.
                // The worker thread keeps exporting after the task moves back.
                FLAG_BackgroundService = true;
                moveTaskToBack(true);
            }
        });
        if (lyLanguagePreferences.getuserHint(this, "13")) {
            lyTapTargetClass.gettapTargetView13(this);
        }
        // Makes the folders if home has not, and empties tempImages.
        lyFilesANDDirectory.createDirectories();
        // The export runs off the UI thread because it writes files and blocks on the ffmpeg
        // process. The result comes back through runOnUiThread because onExportDone shows a toast
        // and starts an activity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String videoPath = export();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onExportDone(videoPath);
                    }
                });
            }
        }).start();
    }

    /** Returns the path of the written video, or null when it failed. */
    String export() {
        try {
            // One page per photo; drawPage uses line page % lineCount, so photos past the last
            // lyric line start the lyrics over.
            int pages = imagespath.size();
            for (int page = 0; page < pages; page++) {
                Bitmap frame = drawPageOnUiThread(page);
                // Frame numbers run on from 0 across pages with no gaps, because the %d.jpg input
                // given to ffmpeg is read as one numbered sequence. For example, page 2 writes
                // 14.jpg and copies it to 15.jpg through 20.jpg.
                File first = new File(lyFilesANDDirectory.stempImages, (page * FRAMES_PER_PAGE) + ".jpg");
                FileOutputStream out = new FileOutputStream(first);
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                // Each full-size frame is recycled right after it is compressed, so the loop does
                // not hold one bitmap per page.
                frame.recycle();
                // The other frames of a page are byte copies of the first, so a page lasts 7 / 2 =
                // 3.5 s without being drawn again. Files.copy without a replace option throws if
                // the target exists, so the temp folder must be empty before export.
                for (int k = 1; k < FRAMES_PER_PAGE; k++) {
                    Files.copy(first.toPath(), new File(lyFilesANDDirectory.stempImages, (page * FRAMES_PER_PAGE + k) + ".jpg").toPath());
                }
                // First half of the bar, using integer division: with 4 pages it shows 12, 25, 37
                // and then 50.
                showProgress((page + 1) * 50 / pages);
            }

            String videoPath = new File(lyFilesANDDirectory.screateVideo, fileName + ".mp4").getAbsolutePath();
            // The input pattern matches the frame numbering above, and FRAME_RATE sets how fast
            // the frames play. The song path is static state set by lyStartActivity.
            String[] command = FFmpegCmdUtil.cmdCreateVideo(FRAME_RATE, lyFilesANDDirectory.stempImages + "/%d.jpg",
                    lyStartActivity.sAudioFile, videoPath);
            // Merging stderr into stdout lets one reader see ffmpeg's progress lines, which it
            // prints on stderr. It also keeps the process from stalling on an error pipe that
            // nobody reads.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // Closing stdin tells the process that no input will come.
            process.getOutputStream().close();
            // ffmpeg reports "time=hh:mm:ss.xx" as it goes; the video lasts at most 30 s.
            double total = Math.min(30, pages * lyVideoEditActivity.PAGE_DURATION / 1000.0);
            Pattern time = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.?\\d*)");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = time.matcher(line);
                if (matcher.find()) {
                    // Converts hh:mm:ss.xx to seconds: time=00:00:10.50 is 10.5 s, which with a 21
                    // s total gives 50 + 25 = 75 %. The cap of 50 keeps the bar at 100 if encoding
                    // runs past the estimate.
                    double seconds = Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                            + Double.parseDouble(matcher.group(3));
                    showProgress(50 + (int) Math.min(50, seconds * 50 / total));
                }
            }
            // The loop ends when the process closes its output, and waitFor then collects the exit
            // code. Success needs both a zero exit code and the output file. Any other result, or
            // any exception from writing frames or running the process, falls through to null.
            if (process.waitFor() == 0 && new File(videoPath).exists()) {
                return videoPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** getAllLyricsArray adds its views on the UI thread, so each page is drawn there. */
    private Bitmap drawPageOnUiThread(final int page) throws InterruptedException {
        final Bitmap[] result = new Bitmap[1];
        final CountDownLatch latch = new CountDownLatch(1);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = drawPage(page);
                } finally {
                    latch.countDown();
                }
            }
        });
        latch.await();
        return result[0];
    }

    /**
     * The photo fills the frame (the first photo's size); the lyric line of this page is laid out
     * on a full-width 720x1280-shaped screen and scaled onto it.
     */
    Bitmap drawPage(int page) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Only the bounds of the first photo are decoded. Every frame takes its size, and the
        // other photos are stretched to fit it.
        BitmapFactory.decodeFile(imagespath.get(0), bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        // The photo is scaled to fill the whole frame, ignoring its aspect ratio. If a photo
        // cannot be decoded, its frame is left blank under the lyrics.
        Bitmap photo = BitmapFactory.decodeFile(imagespath.get(page));
        if (photo != null) {
            canvas.drawBitmap(photo, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
            photo.recycle();
        }

        // This is the same count lyVideoEditActivity uses, so page N gets the line the preview
        // shows on page N during its first pass through the photos.
        int lineCount = lyUtils.lyrics.split("\\n").length;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        lyUtils.getAllLyricsArray(this, layout, page % lineCount, EXPORT_TEXT_SIZE);
        // The lyrics are laid out on a virtual screen of device width in 720x1280 proportion; a
        // 1080 px wide device gives 1080x1920. The scale below maps that onto the photo, so on a
        // 540x960 photo the factor is 0.5 both ways. The text keeps the same place and share of
        // the frame at any resolution.
        int refWidth = getResources().getDisplayMetrics().widthPixels;
        int refHeight = refWidth * 1280 / 720;
        layout.measure(View.MeasureSpec.makeMeasureSpec(refWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(refHeight, View.MeasureSpec.EXACTLY));
        // The layout is never attached to a window, so it must be measured and laid out by hand
        // before draw, or it would draw at zero size.
        layout.layout(0, 0, refWidth, refHeight);
        canvas.scale(width / (float) refWidth, height / (float) refHeight);
        layout.draw(canvas);
        return frame;
    }

    /**
     * export calls this from the worker thread, so the view updates are posted to the UI thread.
     */
    private void showProgress(final int percent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pb_save.setProgress(percent);
                tv_progress.setText(percent + " %");
            }
        });
    }

    /**
     * Runs on the UI thread. Both branches finish this screen, so it never stays on the back
     * stack.
     */
    void onExportDone(String videoPath) {
        if (videoPath == null) {
            Toast.makeText(this, "Video not created", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Intent intent = new Intent(this, lyVideoViewActivity.class);
        intent.putExtra("VideoPath", videoPath);
        startActivity(intent);
        lyAnimationTranslate.nextAnimation(this);
        finish();
    }
}
