/*
 * Creates a hidden app folder under the public Downloads directory and an ffmpeg folder inside it,
 * then stores that folder's absolute path in ffmpegPath. ffmpegPath stays null until
 * createDirectories runs.
 */
package magical;

import android.os.Environment;

import java.io.File;

public class FilesANDDirectory {
    public static String ffmpegPath;

    private static void createDirectory(File folder) {
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    public static void createDirectories() {
        String appFolderPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +
                        "/.lyrical.photovideomaker.lyricalvideo.videostatusmaker/";
        File appFolder = new File(appFolderPath);
        File ffmpegFolder = new File(appFolderPath, "ffmpeg");
        createDirectory(appFolder);
        createDirectory(ffmpegFolder);
        // Set even when mkdirs failed, since its result is not checked.
        ffmpegPath = ffmpegFolder.getAbsolutePath();
    }
}
