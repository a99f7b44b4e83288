// Stand-in for ExoMedia 4.x (its 4.x API is not served): called when the video has played to its end.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
