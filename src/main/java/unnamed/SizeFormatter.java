package unnamed;

import java.util.Locale;

/**
 * The media viewer's playback time text (OpenMediaComposables.PlaybackTimeBar: the position, and
 * the remaining time after a "-"): minutes and seconds of a time in milliseconds, e.g. 29900 ms as
 * "0:29", the app's format for recording and call timers.
 */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String format(long millis) {
        long seconds = millis / 1000L;
        return String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
    }
}
