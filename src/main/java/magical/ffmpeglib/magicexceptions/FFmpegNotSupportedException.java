/*
 * Checked exception that stores only the given detail message through Exception.
 */
package magical.ffmpeglib.magicexceptions;

public class FFmpegNotSupportedException extends Exception {
    public FFmpegNotSupportedException(String detailMessage){
        super(detailMessage);
    }
}
