package magical.ffmpeglib;

/**
 * Told about one command: each line ffmpeg prints goes to onProgress, then the whole output to
 * onSuccess (exit code 0) or onFailure.
 */
public interface FFmpegExecuteResponseHandler extends ResponseHandler {
    void onSuccess(String message);

    void onProgress(String message);

    void onFailure(String message);
}
