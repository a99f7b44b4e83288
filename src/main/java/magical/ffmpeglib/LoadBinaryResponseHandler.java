/*
 * Every load-binary callback is a no-op here, so subclasses can override only the ones they use.
 */
package magical.ffmpeglib;

public class LoadBinaryResponseHandler implements FFmpegLoadBinaryResponseHandler {

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
