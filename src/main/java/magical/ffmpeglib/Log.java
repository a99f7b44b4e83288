package magical.ffmpeglib;

/**
 * Every method is silent unless setDEBUG(true) was called. Messages go to android.util.Log under
 * TAG, which defaults to the FFmpeg class's simple name.
 */
class Log {
    private static String TAG = FFmpeg.class.getSimpleName();
    private static boolean DEBUG = false;

    static void setDEBUG(boolean DEBUG) {
        Log.DEBUG = DEBUG;
    }

    static void setTAG(String TAG) {
        Log.TAG = TAG;
    }

    /**
     * A null message is logged as the text "null".
     */
    static void d(Object s) {
        if (DEBUG)
            android.util.Log.d(TAG, s != null ? s.toString() : null + "");

    }

    static void e(Object s) {
        if (DEBUG)
            android.util.Log.e(TAG, s != null ? s.toString() : null + "");

    }

    static void w(Object s) {
        if (DEBUG)
            android.util.Log.w(TAG, s != null ? s.toString() : null + "");

    }

    static void i(Object s) {
        if (DEBUG)
            android.util.Log.i(TAG, s != null ? s.toString() : null + "");


    }

    static void v(Object s) {
        if (DEBUG)
            android.util.Log.v(TAG, s != null ? s.toString() : null + "");


    }

    static void e(Object s, Throwable throwable) {
        if (DEBUG)
            android.util.Log.e(TAG, s != null ? s.toString() : null + "", throwable);


    }

    /**
     * Logs only the throwable, with an empty message.
     */
    static void e(Throwable s) {
        if (DEBUG)
            android.util.Log.e(TAG, "", s);

    }
}
