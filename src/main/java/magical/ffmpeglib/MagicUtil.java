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
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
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
