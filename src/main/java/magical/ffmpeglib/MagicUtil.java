package magical.ffmpeglib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class MagicUtil {
    /**
     * Reads the stream to its end, one line after another; returns null when it cannot be read.
     */
    static String convertInputStreamToString(InputStream inputStream) {
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
            String str;
            StringBuilder sb = new StringBuilder();
            while ((str = r.readLine()) != null) {
                sb.append(str).append("\n");
            }
            return sb.toString();
        } catch (IOException e) {
            Log.e("error converting input stream to string", e);
        }
        return null;
    }

    /**
     * Accepts null, for a process that never started.
     */
    static void destroyProcess(Process process) {
        if (process != null) {
            process.destroy();
        }
    }
}
