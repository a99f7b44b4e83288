package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

public class FFmpegCmdUtil {
    /**
     * Input frames are numbered from 0. Whatever frameRate is, output is capped at 30 s and 20 fps
     * and scaled to 720x1280.
     */
    public static String[] cmdCreateVideo(int frameRate, String inputPathFormat, String audioPath, String outputPath) {
        return new String[]{"ffmpeg","-framerate",String.valueOf(frameRate),"-start_number","0","-i",inputPathFormat,"-i",audioPath,"-vcodec","mpeg4","-q:v","3","-r","20","-t","30","-vf","scale=720x1280","-c:v","libx264","-crf","23","-preset","ultrafast",outputPath};
    }
}
