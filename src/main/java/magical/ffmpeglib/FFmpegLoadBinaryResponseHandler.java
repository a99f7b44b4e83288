package magical.ffmpeglib;

/**
 * Told whether the ffmpeg binary can be run: onSuccess when it answers, onFailure when it does not.
 */
public interface FFmpegLoadBinaryResponseHandler extends ResponseHandler {
    void onFailure();

    void onSuccess();
}
