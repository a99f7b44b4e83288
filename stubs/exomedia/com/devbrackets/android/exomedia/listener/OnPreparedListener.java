// Stand-in for ExoMedia 4.x (its 4.x API is not served): called when the video is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
