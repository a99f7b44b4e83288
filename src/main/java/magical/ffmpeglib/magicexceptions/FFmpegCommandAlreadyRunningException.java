/*
 * Checked exception that carries only the detail message it is given.
 */
package magical.ffmpeglib.magicexceptions;

public class FFmpegCommandAlreadyRunningException extends Exception {
    public FFmpegCommandAlreadyRunningException(String detailMessage) {
        super(detailMessage);
    }
}
