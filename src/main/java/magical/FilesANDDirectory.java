package magical;

import android.os.Environment;

import java.io.File;

public class FilesANDDirectory {
    public static String ffmpegPath;

    /**
     * mkdirs also creates any missing parent folders.
     */
    private static void createDirectory(File file) {
        if (!file.exists()) {
            file.mkdirs();
            file.mkdir();
        }
    }

    /**
     * Creates a dot-prefixed folder under public Downloads, with an ffmpeg subfolder inside it.
     * ffmpegPath stays null until this runs.
     */
    public static void createDirectories() {
        String str =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +
                        "/.lyrical.photovideomaker.lyricalvideo.videostatusmaker/";
        File file = new File(str);
        File file2 = new File(str, "ffmpeg");
        createDirectory(file);
        createDirectory(file2);
        ffmpegPath = file2.getAbsolutePath();
    }
}
