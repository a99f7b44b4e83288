/*
 * Previews a template and fetches it for editing. onCreate decodes the template from JSON and
 * sizes the frame from its width and height. It streams the preview if a network is present, and
 * otherwise shows a try-again panel whose button retries. The Create button starts one
 * DownloadTemplate at a time. That task downloads and unpacks the package on a worker thread and
 * reports progress to the bar on the main thread. On success it opens VideoMakingActivity with the
 * same JSON and the folder's path. The static play helper is also used by PlayMyVideoActivity, so
 * both screens set up their players the same way.
 */
package magical.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityPlayVideoBinding;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import magical.FilesANDDirectory;
import magical.POJO.ModelVideoList;

/**
 * Plays the preview of the template it receives as Gson JSON under "video_object". Create
 * fetches the template's package (a zip of its pictures, videos and template.json) into the
 * hidden ffmpeg folder and opens VideoMakingActivity on the unpacked folder.
 */
public class PlayVideoActivity extends AppCompatActivity {

    ActivityPlayVideoBinding mBinding;
    ModelVideoList videoData;
    SimpleExoPlayer player;
    DownloadTemplate downloadTemplate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        MagicPackGllobalItem.loadBanner(this, mBinding.rlAdview);

        // Gson fills ModelVideoList from the JSON; onPostExecute forwards the same string,
        // unchanged, to VideoMakingActivity.
        videoData = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        // The float cast keeps the ratio fractional: a 720 by 1280 template gives 720f / 1280 =
        // 0.5625, where integer division would give 0.
        mBinding.layoutAspectView.setAspectRatio((float) videoData.getWidth() / videoData.getHeight());

        // Without a network no player is made, so player stays null until the try-again button
        // succeeds; the tap handler and onPause/onDestroy check for that.
        if (MagicPackGllobalItem.isNetworkAvailable(this)) {
            preparePlayer();
        } else {
            mBinding.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
        }

        mBinding.layoutNoInternet.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the network is still missing, a tap does nothing and the panel stays
                // shown.
                if (MagicPackGllobalItem.isNetworkAvailable(PlayVideoActivity.this)) {
                    mBinding.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                    preparePlayer();
                }
            }
        });

        mBinding.viewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // A tap pauses a playing preview and plays a paused one; the play mark shows
                // while it is paused.
                player.setPlayWhenReady(!player.getPlayWhenReady());
                mBinding.ivPlayVideo.setVisibility(player.getPlayWhenReady() ? View.GONE : View.VISIBLE);
            }
        });

        mBinding.btnCreateVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MagicPackGllobalItem.isNetworkAvailable(PlayVideoActivity.this)) {
                    mBinding.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
                    return;
                }
                // A non-null downloadTemplate means a download is running, so repeated taps don't
                // start a second one; onPostExecute clears it. The folder is named after the
                // template id inside ffmpegPath, so a given id always unpacks to the same folder.
                if (downloadTemplate == null) {
                    FilesANDDirectory.createDirectories();
                    downloadTemplate = new DownloadTemplate(videoData.getPackageUrl(), new File(FilesANDDirectory.ffmpegPath, String.valueOf(videoData.getId())));
                    downloadTemplate.execute();
                }
            }
        });

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Streams the template's preview; the progress bar shows while it buffers.
     */
    private void preparePlayer() {
        // Stops a second player from being built when try-again is pressed after playback has
        // already started; the first player would then never be released.
        if (player != null) {
            return;
        }
        player = play(this, mBinding.exoPlayerVideoDetail, mBinding.progressBarExoplayer, Uri.parse(videoData.getVideoUrl()));
    }

    /**
     * Plays uri in view on a loop, without controls; progress shows while it buffers.
     */
    static SimpleExoPlayer play(Context context, PlayerView view, final View progress, Uri uri) {
        // The caller owns the returned player and must release it; this helper only builds,
        // attaches and starts it.
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
        view.setUseController(false);
        view.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Only the buffering state shows the progress view; idle, ready and ended all hide
                // it.
                progress.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        // Repeat-all on a single item replays it endlessly, and setPlayWhenReady(true) starts
        // playback as soon as prepare has buffered enough.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        player.setPlayWhenReady(true);
        return player;
    }

    /**
     * Downloads the package zip next to the folder, unpacks it into the folder and deletes the
     * zip. Progress is a percentage of the size the server reports.
     */
    class DownloadTemplate extends AsyncTask<Void, Integer, Boolean> {
        String url;
        File folder;

        DownloadTemplate(String url, File folder) {
            this.url = url;
            this.folder = folder;
        }

        @Override
        protected void onPreExecute() {
            mBinding.progressBar.setProgress(0);
            mBinding.linSecond.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The zip sits beside the folder as <id>.zip, so unpacking into the folder never
            // writes over the zip being read.
            File zip = new File(folder.getAbsolutePath() + ".zip");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Any status other than 200 ends the task as a failure before anything is written;
                // the finally block still runs.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return false;
                }
                // getContentLength is -1 when the server sends no length; then no progress is
                // published and the bar stays at 0.
                int size = connection.getContentLength();
                try (InputStream in = new BufferedInputStream(connection.getInputStream()); OutputStream out = new FileOutputStream(zip)) {
                    byte[] data = new byte[8192];
                    long total = 0;
                    int count;
                    while ((count = in.read(data)) != -1) {
                        total += count;
                        out.write(data, 0, count);
                        if (size > 0) {
                            // total is a long, so total * 100 can't overflow on large files;
                            // 3,000,000 of 12,000,000 bytes gives 3,000,000 * 100 / 12,000,000 =
                            // 25.
                            publishProgress((int) (total * 100 / size));
                        }
                    }
                }
                // The download stream was closed by its try-with-resources above, so the whole zip
                // is on disk before it is opened for unpacking.
                folder.mkdirs();
                try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                    ZipEntry entry;
                    byte[] data = new byte[8192];
                    // Each entry's name is resolved against the folder. Directory entries only
                    // create folders. A file entry first creates its parent folder, since a zip
                    // need not list its directories before their files.
                    while ((entry = in.getNextEntry()) != null) {
                        File file = new File(folder, entry.getName());
                        if (entry.isDirectory()) {
                            file.mkdirs();
                            continue;
                        }
                        file.getParentFile().mkdirs();
                        try (OutputStream out = new FileOutputStream(file)) {
                            int count;
                            // ZipInputStream.read returns -1 at the end of the current entry, not
                            // of the whole zip, so this loop copies exactly one entry.
                            while ((count = in.read(data)) != -1) {
                                out.write(data, 0, count);
                            }
                        }
                    }
                }
                // Success means the package holds template.json at its top level; a package
                // without it counts as a failure even though its unpacked files stay in the
                // folder.
                return new File(folder, VideoMakingActivity.TEMPLATE_FILE).exists();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                // The zip is deleted on every path, whether the task worked, failed or threw, so a
                // download that stopped partway leaves no zip behind.
                zip.delete();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mBinding.progressBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Clearing the field lets Create start a new download afterwards, whether this one
            // worked or not.
            downloadTemplate = null;
            mBinding.linSecond.setVisibility(View.GONE);
            if (success) {
                startActivity(new Intent(PlayVideoActivity.this, VideoMakingActivity.class)
                        .putExtra("video_object", getIntent().getStringExtra("video_object"))
                        .putExtra("templatePath", folder.getAbsolutePath()));
            } else {
                Toast.makeText(PlayVideoActivity.this, "Can't get the template, try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
    }

    @Override
    protected void onPause() {
        // The player may not exist if no network was found; showing the play mark here means the
        // next tap resumes playback.
        if (player != null) {
            player.setPlayWhenReady(false);
            mBinding.ivPlayVideo.setVisibility(View.VISIBLE);
        }
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
