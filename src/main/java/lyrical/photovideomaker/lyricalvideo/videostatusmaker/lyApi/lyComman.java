/*
 * Holds a shared list of lyMoreAppModel entries and shortens large counts to one or two digits
 * plus a suffix, using a map from each power of a thousand to its letter.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyApi;

import java.util.ArrayList;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class lyComman {

    public static ArrayList<lyMoreAppModel> arrayMore = new ArrayList<>();

    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    /**
     * Example: 1234 floors to 1000 "k", so truncated = 1234 / 100 = 12 and the result is "1.2k";
     * 15000 gives truncated 150 and so "15k"; 999 is returned as "999".
     */
    public static String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // The decimal is kept only below ten of a unit and only when it is nonzero, so 2000 gives
        // truncated 20 and prints "2k", not "2.0k".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }
}
