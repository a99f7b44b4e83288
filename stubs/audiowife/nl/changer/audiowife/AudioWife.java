// Stand-in for AudioWife (nl.changer.audiowife, not served): plays one audio Uri through the platform MediaPlayer, driving a seek bar and play/pause views.
package nl.changer.audiowife;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import java.io.IOException;

/**
 * One player at a time: init releases the previous one. The play view is shown while paused, the
 * pause view while playing; the seek bar follows the position and seeks when the user drags it.
 */
public class AudioWife {
    private static final int PROGRESS_MS = 200;
    private static AudioWife instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private SeekBar seekBar;
    private View playView;
    private View pauseView;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            if (seekBar != null) {
                seekBar.setProgress(player.getCurrentPosition());
            }
            if (player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_MS);
            }
        }
    };

    public static AudioWife getInstance() {
        if (instance == null) {
            instance = new AudioWife();
        }
        return instance;
    }

    public AudioWife init(Context context, Uri uri) {
        releasePlayer();
        player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            player = null;
            return this;
        }
        player.setOnCompletionListener(mp -> {
            mp.seekTo(0);
            showPlaying(false);
            progress.run();
        });
        return this;
    }

    public AudioWife setSeekBar(SeekBar bar) {
        seekBar = bar;
        if (bar != null && player != null) {
            bar.setMax(player.getDuration());
            bar.setProgress(player.getCurrentPosition());
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                    if (fromUser && player != null) {
                        player.seekTo(position);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        return this;
    }

    public AudioWife setPlayView(View view) {
        playView = view;
        if (view != null) {
            view.setOnClickListener(v -> play());
        }
        return this;
    }

    public AudioWife setPauseView(View view) {
        pauseView = view;
        if (view != null) {
            view.setOnClickListener(v -> pause());
        }
        return this;
    }

    public void play() {
        if (player == null) {
            return;
        }
        player.start();
        showPlaying(true);
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        showPlaying(false);
    }

    /** Stops and frees the player; the next getInstance() starts afresh. */
    public void release() {
        releasePlayer();
        if (instance == this) {
            instance = null;
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void showPlaying(boolean playing) {
        if (playView != null) {
            playView.setVisibility(playing ? View.GONE : View.VISIBLE);
        }
        if (pauseView != null) {
            pauseView.setVisibility(playing ? View.VISIBLE : View.GONE);
        }
    }
}
