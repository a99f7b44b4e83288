/*
 * Sorts files newest first by last-modified time, used through the single shared instance because
 * the constructor is private.
 */
package magical;

import java.io.File;
import java.util.Comparator;

public class CompareVideo implements Comparator<File> {

    public final static CompareVideo compareVideo = new CompareVideo();

    private CompareVideo(){

    }

    public final int compare(File first, File second) {
        // Arguments are swapped for descending order; a missing file reports 0, so it sorts last.
        return Long.compare(second.lastModified(), first.lastModified());
    }


}
