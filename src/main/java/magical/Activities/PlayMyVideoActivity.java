/*
 * Shows a finished video from a file path. onCreate reads the path, sizes the frame from the
 * file's own dimensions and leaves playback to PlayVideoActivity.play, which loops the video
 * without controls. The player made there lives as long as the activity: the tap, share and delete
 * handlers act on it and on the same File, onPause pauses it, and onDestroy releases it. The
 * banner is the shared MagicPackGllobalItem.adView, so each lifecycle step touches it only after a
 * null check.
 */
package magical.Activities;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityPlayMyVideoBinding;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

/**
 * Plays one made video, given by its absolute path under "videoFilePath"; shares it through the
 * app's FileProvider, or deletes it and leaves.
 */
public class PlayMyVideoActivity extends AppCompatActivity {

    ActivityPlayMyVideoBinding mBinding;
    File videoFile;
    SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_my_video);
        MagicPackGllobalItem.loadBanner(this, mBinding.rlAdview);

        // getStringExtra gives null when the extra is absent, and new File(null) throws a
        // NullPointerException, so every caller must pass videoFilePath.
        videoFile = new File(getIntent().getStringExtra("videoFilePath"));
        // Runs before the player is built, so the frame has its shape before the first frame
        // shows; if reading fails, the error is only logged.
        setAspectRatio();

        player = PlayVideoActivity.play(this, mBinding.exoPlayerVideoDetail, mBinding.progressBarExoplayer, Uri.fromFile(videoFile));

        mBinding.viewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap pauses a playing video and plays a paused one; the play mark shows while
                // it is paused.
                player.setPlayWhenReady(!player.getPlayWhenReady());
                mBinding.ivPlayVideo.setVisibility(player.getPlayWhenReady() ? View.GONE : View.VISIBLE);
            }
        });

        mBinding.ibShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The authority passed is the package name, so the manifest's FileProvider must be
                // declared with that authority and its paths must cover the folder that holds the
                // video.
                Uri uri = FileProvider.getUriForFile(PlayMyVideoActivity.this, getPackageName(), videoFile);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the receiving app read the content URI; without this grant the chosen app
                // couldn't open the file.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Share video"));
            }
        });

        mBinding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback stops before the delete so the player stops reading the file; if the
                // delete fails, the screen stays open with the stopped player.
                player.stop();
                if (videoFile.delete()) {
                    Toast.makeText(PlayMyVideoActivity.this, "Video deleted", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(PlayMyVideoActivity.this, "Can't delete this video", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The frame takes the video's own width to height, as read from the file.
     */
    private void setAspectRatio() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            // extractMetadata returns strings, so both values are parsed; a 1080 by 1920 video
            // gives 1080 / 1920 = 0.5625. A missing key returns null, parseFloat then throws, and
            // the catch only logs it.
            float width = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            float height = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            mBinding.layoutAspectView.setAspectRatio(width / height);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // release sits in finally so the retriever is freed whether the read worked or
                // not.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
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
        // Pausing here and showing the play mark leaves the screen paused when the user comes
        // back, since onResume doesn't restart playback.
        player.setPlayWhenReady(false);
        mBinding.ivPlayVideo.setVisibility(View.VISIBLE);
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        player.release();
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
