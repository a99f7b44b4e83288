/*
 * Plays and shares one saved video. onCreate takes the path and title from the intent, loads a
 * banner into the layout and routes every button to one onClick. That handler either toggles
 * playback or calls sharedata with a target app's package name. The play and pause icons are
 * always opposite each other, and they follow the player through completion, onResume (which
 * starts playback) and onPause. The shared banner held by MagicPackGllobalItem is resumed, paused
 * and destroyed along with this screen.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

/**
 * Plays one saved video ("url": its path; "id": its name, shown as the title) and shares it, as
 * lyVideoViewActivity does for a new video.
 */
public class lyStatusVideoViewActivity extends AppCompatActivity implements View.OnClickListener {
    VideoView videoView;
    View iv_pause, iv_play;
    /**
     * File path of the video; sharedata also builds its content URI from it.
     */
    String VideoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_status_video);
        MagicPackGllobalItem.loadBanner(this, findViewById(R.id.fb_banner_ads));
        VideoPath = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("id"));
        videoView = findViewById(R.id.video_view);
        iv_pause = findViewById(R.id.iv_pause);
        iv_play = findViewById(R.id.iv_play);
        videoView.setVideoPath(VideoPath);
        // When the video ends, the play icon comes back so the user can start it again.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                iv_play.setVisibility(View.VISIBLE);
                iv_pause.setVisibility(View.GONE);
            }
        });
        // One listener serves all seven buttons, and onClick tells them apart by view id.
        for (int id : new int[]{R.id.iv_play, R.id.iv_pause, R.id.iv_whatsapp, R.id.iv_facebook, R.id.iv_instagram, R.id.iv_more, R.id.iv_back}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * The icons are swapped before the player call, so only the action that applies next is shown.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                iv_play.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
                videoView.start();
                return;
            case R.id.iv_pause:
                iv_pause.setVisibility(View.GONE);
                iv_play.setVisibility(View.VISIBLE);
                videoView.pause();
                return;
            case R.id.iv_whatsapp:
                sharedata("com.whatsapp");
                return;
            case R.id.iv_facebook:
                sharedata("com.facebook.katana");
                return;
            case R.id.iv_instagram:
                sharedata("com.instagram.android");
                return;
            case R.id.iv_more:
                sharedata(null);
                return;
            case R.id.iv_back:
                finish();
                return;
            // Other ids do nothing.
            default:
        }
    }

    /**
     * Sends the video to one app by package name, or through the chooser when packageName is null.
     */
    public void sharedata(String packageName) {
        // The file is shared as a content URI from FileProvider rather than a raw path. The
        // authority string must match the provider the app declares, or getUriForFile throws.
        Uri uriForFile = FileProvider.getUriForFile(this, "lyrical.photovideomaker.lyricalvideo.videostatusmaker", new File(VideoPath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "I Created This Amazing Video With Video Status Maker : https://play.google.com/store/apps/details?id=lyrical.photovideomaker.lyricalvideo.videostatusmaker");
        intent.setType("video/*");
        // This grant lets the receiving app read the URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        try {
            if (packageName == null) {
                startActivity(Intent.createChooser(intent, "Share Video using"));
            } else {
                // setPackage limits the intent to that one app. If the app is not installed,
                // startActivity throws ActivityNotFoundException, which is caught below.
                startActivity(intent.setPackage(packageName));
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "App Not installed..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
        // onResume runs right after onCreate as well, so the video starts playing on its own when
        // the screen opens.
        iv_pause.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.GONE);
        videoView.start();
    }

    @Override
    protected void onPause() {
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }
        // The icons show play again so that they match the paused player when the user comes back.
        iv_pause.setVisibility(View.GONE);
        iv_play.setVisibility(View.VISIBLE);
        videoView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner view is shared and may be null, so every lifecycle call checks for it first.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
