/*
 * Plays a saved video full screen from the path in the "VideoPath" extra, with play/pause buttons,
 * share buttons and a banner ad. onCreate wires the views and listeners, onResume starts playback
 * and onPause stops it, and both keep the play and pause icons in step with the player. Share
 * buttons build ACTION_SEND intents, using a file URI before Android N and a FileProvider content
 * URI with a read grant from N on. Back, whether the hardware key or the on-screen arrow, either
 * just finishes when "FlagBoolean" is true or opens lyCreationActivity with "activityback" set.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyAnimationTranslate;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyCommon;

public class lyVideoViewActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView iv_pause;
    ImageView iv_play;
    String VideoPath;
    VideoView videoView;
    private int currentApiVersion;

    ImageView iv_facebook, iv_instagram, iv_more, iv_whatsapp;
    /**
     * Created with the no-argument constructor, so it runs posted work on the looper of the thread
     * that builds the activity; only the tap toggle and completion listener post to or clear it.
     */
    Handler handler = new Handler();
    /**
     * Cleared when the video completes and set again by the play button; while false, taps on the
     * video change nothing.
     */
    Boolean tapToggleEnabled = true;
    /**
     * Posted 2000 ms after a tap sets visiblityBoolean, to turn it back off.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            visiblityBoolean = false;
        }
    };
    /**
     * Read from the "FlagBoolean" extra, default false; when true both back paths finish without
     * opening lyCreationActivity.
     */
    Boolean finishOnBack = false;
    Boolean visiblityBoolean = false;


    /**
     * Must run after setContentView, since findViewById needs the inflated layout to find the
     * banner container.
     */
    public void setbanner() {
        MagicPackGllobalItem.loadBanner(this, findViewById(R.id.fb_banner_ads));
    }


    /**
     * Runs after onCreate and on every return to the foreground, so the video autoplays; the pause
     * icon is shown because the player is running.
     */
    public void onResume() {
        super.onResume();
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
        if (!(this.videoView == null || this.iv_pause == null || this.iv_play == null)) {
            this.iv_pause.setVisibility(View.VISIBLE);
            this.iv_play.setVisibility(View.GONE);
            this.videoView.start();
        }
    }

    /**
     * Mirrors onResume: pauses the shared ad view and the player and shows the play icon so a
     * later tap can resume.
     */
    public void onPause() {
        super.onPause();
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }
        this.iv_pause.setVisibility(View.GONE);
        this.iv_play.setVisibility(View.VISIBLE);
        this.videoView.pause();
    }

    /**
     * Both branches end in finish; without finishOnBack it first starts lyCreationActivity with
     * "activityback" true and applies the nextAnimation transition.
     */
    public void onBackPressed() {
        super.onBackPressed();

        if (finishOnBack) {
            finish();
            return;
        }
        System.gc();
        Intent intent = new Intent(lyVideoViewActivity.this, lyCreationActivity.class);
        intent.putExtra("activityback", true);
        startActivity(intent);
        lyAnimationTranslate.nextAnimation(lyVideoViewActivity.this);
        finish();
    }

    /**
     * A File is built from VideoPath on every click; Facebook, Instagram and WhatsApp are sent to
     * sharedata with a fixed package, while "more" opens a chooser with no target package.
     */
    public void onClick(View view) {
        File file = new File(this.VideoPath);
        switch (view.getId()) {

            case R.id.iv_facebook:
                sharedata(file, "com.facebook.katana", "I Created This Amazing Video With Video Status Maker :");
                return;
            case R.id.iv_instagram:
                sharedata(file, "com.instagram.android", "I Created This Amazing Video With Video Status Maker : ");
                return;
            case R.id.iv_more:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "I Created This Amazing Video With Video Status Maker : " + "https://play.google.com/store/apps/details?id=" + "lyrical.photovideomaker.lyricalvideo.videostatusmaker");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        startActivity(Intent.createChooser(shareIntent, "Share Video using"));
                        return;
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    try {
                        Uri uriForFile = FileProvider.getUriForFile(this, "lyrical.photovideomaker.lyricalvideo.videostatusmaker", file);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "I Created This Amazing Video With Video Status Maker : " + "https://play.google.com/store/apps/details?id=" + "lyrical.photovideomaker.lyricalvideo.videostatusmaker");
                        shareIntent.setType("video/*");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                        startActivity(Intent.createChooser(shareIntent, "Share Video using"));
                        return;
                    } catch (ActivityNotFoundException e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
            case R.id.iv_whatsapp:
                sharedata(file, "com.whatsapp", "I Created This Amazing Video With Video Status Maker :");
                return;
            default:
                return;
        }
    }

    /**
     * Appends the store link to message and aims the intent at one app through setPackage; if that
     * app is missing, startActivity throws ActivityNotFoundException and a toast is picked by
     * matching a substring of packageName.
     */
    public void sharedata(File file, String packageName, String message) {

        String shareBody = message + "https://play.google.com/store/apps/details?id=" + "lyrical.photovideomaker.lyricalvideo.videostatusmaker";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                intent.setType("video/*");
                intent.setPackage(packageName);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Example: "com.whatsapp" contains "whatsapp" and shows "Whatsapp Not
                // installed.."; a package matching none of the three substrings only gets the
                // stack trace.
                if (packageName.contains("whatsapp")) {
                    Toast.makeText(getApplicationContext(), "Whatsapp Not installed..", Toast.LENGTH_SHORT).show();
                } else if (packageName.contains("facebook")) {
                    Toast.makeText(getApplicationContext(), "Facebook Not installed..", Toast.LENGTH_SHORT).show();
                } else if (packageName.contains("instagram")) {
                    Toast.makeText(getApplicationContext(), "Instagram Not installed..", Toast.LENGTH_SHORT).show();
                }
                e.printStackTrace();
            }
        } else {
            try {
                Uri uriForFile = FileProvider.getUriForFile(this, "lyrical.photovideomaker.lyricalvideo.videostatusmaker", file);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                intent.setType("video/*");
                intent.setPackage(packageName);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                startActivity(intent);

            } catch (ActivityNotFoundException e) {
                if (packageName.contains("whatsapp")) {
                    Toast.makeText(getApplicationContext(), "Whatsapp Not installed..", Toast.LENGTH_SHORT).show();
                } else if (packageName.contains("facebook")) {
                    Toast.makeText(getApplicationContext(), "Facebook Not installed..", Toast.LENGTH_SHORT).show();
                } else if (packageName.contains("instagram")) {
                    Toast.makeText(getApplicationContext(), "Instagram Not installed..", Toast.LENGTH_SHORT).show();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Also stores the SDK level in currentApiVersion, which onWindowFocusChanged reads, so this
     * must run before focus changes; the listener restores the immersive flags whenever the system
     * bars come back.
     */
    public void hide() { // hide menu / status bar of mobile at video playing time
        this.currentApiVersion = Build.VERSION.SDK_INT;
        if (this.currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                public void onSystemUiVisibilityChange(int visibility) {
                    // The bars reappearing clears SYSTEM_UI_FLAG_FULLSCREEN, so a zero result
                    // means they are visible and must be hidden again.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
                    }
                }
            });
        }
    }


    /**
     * Reapplies the immersive flags when focus returns, e.g. after the share chooser closes;
     * currentApiVersion is 0 until hide has run, so nothing happens before then.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
        }
    }

    /**
     * The "VideoPath" extra is required, because new File(null) throws NullPointerException. hide
     * runs before setContentView, and setbanner after it.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hide();
        setContentView(R.layout.ly_activity_video);
        setbanner();
        lySaveActivity.FLAG_BackgroundService = false;
        videoView = findViewById(R.id.video_view);
        iv_pause = findViewById(R.id.iv_pause);
        iv_play = findViewById(R.id.iv_play);
        iv_whatsapp = findViewById(R.id.iv_whatsapp);
        iv_facebook = findViewById(R.id.iv_facebook);
        iv_instagram = findViewById(R.id.iv_instagram);
        iv_more = findViewById(R.id.iv_more);
        this.VideoPath = new File(getIntent().getStringExtra("VideoPath")).getAbsolutePath();
        this.finishOnBack = getIntent().getBooleanExtra("FlagBoolean", false);
        this.videoView.setVideoPath(new File(getIntent().getStringExtra("VideoPath")).getAbsolutePath());
        // Example: a tap at 0 ms sets the flag and schedules the reset for 2000 ms; a second tap
        // at 500 ms clears it and cancels that reset.
        this.videoView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (lyVideoViewActivity.this.tapToggleEnabled) {
                    lyVideoViewActivity.this.visiblityBoolean = !lyVideoViewActivity.this.visiblityBoolean;
                    if (lyVideoViewActivity.this.visiblityBoolean) {
                        lyVideoViewActivity.this.handler.postDelayed(lyVideoViewActivity.this.runnable, 2000);
                    } else {
                        lyVideoViewActivity.this.handler.removeCallbacks(lyVideoViewActivity.this.runnable);
                    }
                }
            }
        });
        // Clearing tapToggleEnabled disables the tap toggle after the end of the video. The
        // pending reset is dropped so it cannot fire after completion.
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                lyVideoViewActivity.this.handler.removeCallbacks(lyVideoViewActivity.this.runnable);
                lyVideoViewActivity.this.tapToggleEnabled = false;
                lyVideoViewActivity.this.iv_play.setVisibility(View.VISIBLE);
                lyVideoViewActivity.this.iv_pause.setVisibility(View.GONE);
            }
        });
        this.iv_whatsapp.setOnClickListener(this);
        this.iv_facebook.setOnClickListener(this);
        this.iv_instagram.setOnClickListener(this);
        this.iv_more.setOnClickListener(this);
        // Same two outcomes as onBackPressed, minus the System.gc call.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (lyVideoViewActivity.this.finishOnBack) {
                    lyVideoViewActivity.this.finish();
                    return;
                }
                Intent intent = new Intent(lyVideoViewActivity.this, lyCreationActivity.class);
                intent.putExtra("activityback", true);
                lyVideoViewActivity.this.startActivity(intent);
                lyAnimationTranslate.nextAnimation(lyVideoViewActivity.this);
                lyVideoViewActivity.this.finish();
            }
        });
        // Only the pause icon changes here; tapToggleEnabled stays as it is, so taps on the video
        // keep working while paused.
        this.iv_pause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                lyVideoViewActivity.this.iv_pause.setVisibility(View.GONE);
                lyVideoViewActivity.this.iv_play.setVisibility(View.VISIBLE);
                lyVideoViewActivity.this.videoView.pause();
            }
        });
        // Re-enables the tap toggle that completion turned off, then swaps the icons and starts
        // the player.
        this.iv_play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                lyVideoViewActivity.this.tapToggleEnabled = true;
                lyVideoViewActivity.this.iv_play.setVisibility(View.GONE);
                lyVideoViewActivity.this.iv_pause.setVisibility(View.VISIBLE);
                lyVideoViewActivity.this.videoView.start();
            }
        });

        lyFilesANDDirectory.deleteTempDirectory();
    }

    /**
     * The shared ad view is destroyed before super.onDestroy so the banner stops with this screen.
     */
    public void onDestroy() {
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
