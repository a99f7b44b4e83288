// Stand-in for ExoMedia 4.x's VideoView (its 4.x API is not served): the platform VideoView with a MediaController as its controls.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * setVideoURI(Uri), start(), pause(), seekTo(int) and isPlaying() are the platform's own.
 */
public class VideoView extends android.widget.VideoView {
    private MediaController videoControls;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Attaches the controls and shows them; a touch on the video shows or hides them again.
     */
    public void showControls() {
        getVideoControls().show();
    }

    public MediaController getVideoControls() {
        if (videoControls == null) {
            videoControls = new MediaController(getContext());
            setMediaController(videoControls);
        }
        return videoControls;
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        setOnPreparedListener(mp -> listener.onPrepared());
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        setOnCompletionListener(mp -> listener.onCompletion());
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        setOnErrorListener((mp, what, extra) -> listener.onError(new Exception("MediaPlayer error " + what + ", " + extra)));
    }

    /**
     * Plays again from the start.
     */
    public boolean restart() {
        seekTo(0);
        start();
        return true;
    }

    /**
     * Stops playback and frees the player.
     */
    public void release() {
        stopPlayback();
    }
}
