// Stand-in for ExoMedia 4.x (its 4.x API is not served): called on a playback error; true = handled.
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {
    boolean onError(Exception e);
}
