/*
 * Builds the app's folder layout on shared storage and publishes the absolute paths in static
 * strings for other code to use. createDirectories makes a hidden base folder under the public
 * Downloads directory, with subfolders for temp images, images, original images, lyric videos and
 * ffmpeg. It also makes a visible output folder directly under Downloads, creating each folder
 * only if it is missing. It then empties tempImages. Until createDirectories has run, the path
 * strings are null and deleteTempDirectory does nothing. aselectedAudioFile is never set here.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.os.Environment;

import java.io.File;

public class lyFilesANDDirectory {
    public static String stempImages,simages,sorignalimages,slyricsvideo,screateVideo,ffmpegPath,aselectedAudioFile;
    public static void createDirectories() {

        File baseFile = null, tempImages = null, images = null,originalImages=null,lyricsVideo=null,createVideoFile=null,ffmpegFile=null;
        // The folder name starts with a dot, so it is hidden from most file browsers.
        String basePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/.lyrical.photovideomaker.lyricalvideo.videostatusmaker/";
        baseFile = new File(basePath);
        tempImages = new File(basePath, "tempImages");
        images = new File(basePath, "images");
        originalImages = new File(basePath, "orignalimages");
        lyricsVideo = new File(basePath, "lyricsvideo");
        // Sits directly in Downloads, not under basePath, so finished videos are visible there.
        createVideoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lyrical Video Maker");
        ffmpegFile= new File(basePath, "ffmpeg");

        createDirectory(baseFile);
        createDirectory(tempImages);
        createDirectory(images);
        createDirectory(originalImages);
        createDirectory(lyricsVideo);
        createDirectory(createVideoFile);
        createDirectory(ffmpegFile);

        stempImages=tempImages.getAbsolutePath();
        simages=images.getAbsolutePath();
        sorignalimages=originalImages.getAbsolutePath();
        slyricsvideo=lyricsVideo.getAbsolutePath();
        screateVideo=createVideoFile.getAbsolutePath();
        ffmpegPath=ffmpegFile.getAbsolutePath();


        // Runs after stempImages is set; otherwise the null guard would skip the cleanup.
        deleteTempDirectory();
    }

    public static void deleteTempDirectory(){
       try {
           if (stempImages!=null){
               // listFiles returns null if the folder is absent or unreadable; files.length then
               // throws, and the outer catch ends the cleanup.
               File[] files = new File(stempImages).listFiles();
               for (int i = 0; i < files.length; i++) {
                   try {
                       // Deletes only direct entries; a non-empty subfolder makes delete return
                       // false and stays in place.
                       files[i].delete();
                   } catch (Exception e) {
                       try {
                           e.printStackTrace();
                       } catch (Exception e2) {
                           e2.printStackTrace();
                           return;
                       }
                   }
               }
           }

       } catch (Exception e3) {
           e3.printStackTrace();
       }

   }

    private static void createDirectory(File baseFile) {
        // A missing path is created with its parents; an existing path is left as is, even if it
        // is a file rather than a folder.
        if (!baseFile.exists()) {
            baseFile.mkdirs();
            baseFile.mkdir();
        }
    }
}
