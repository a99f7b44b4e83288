/*
 * Forwards messages to android.util.Log under a settable tag, which defaults to FFmpeg's simple
 * class name. Output appears only after DEBUG has been switched on; it starts false, so every call
 * is silent until then.
 */
package magical.ffmpeglib;

class Log {
    private static String TAG = FFmpeg.class.getSimpleName();
    private static boolean DEBUG = false;

    static void setDEBUG(boolean DEBUG) {
        Log.DEBUG = DEBUG;
    }

    static void setTAG(String TAG) {
        Log.TAG = TAG;
    }

    static void d(Object message) {
        if (DEBUG)
            android.util.Log.d(TAG, String.valueOf(message));

    }

    static void e(Object message) {
        if (DEBUG)
            android.util.Log.e(TAG, String.valueOf(message));

    }

    static void w(Object message) {
        if (DEBUG)
            android.util.Log.w(TAG, String.valueOf(message));

    }

    static void i(Object message) {
        if (DEBUG)
            android.util.Log.i(TAG, String.valueOf(message));


    }

    static void v(Object message) {
        if (DEBUG)
            android.util.Log.v(TAG, String.valueOf(message));


    }

    /**
     * The overloads that take a Throwable pass it through, so its stack trace appears in the log.
     */
    static void e(Object message, Throwable throwable) {
        if (DEBUG)
            android.util.Log.e(TAG, String.valueOf(message), throwable);


    }

    static void e(Throwable throwable) {
        if (DEBUG)
            android.util.Log.e(TAG, "", throwable);

    }
}
