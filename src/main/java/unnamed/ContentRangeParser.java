/*
 * Parses a Content-Range header value into an IntPair of start and end, and formats the end back.
 * Integer.MAX_VALUE marks a range that runs to the last byte.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ContentRangeParser {

    public static final String formatRangeEnd(ContentRangeParser parser, int rangeEnd) {
        // The MAX_VALUE marker formats as an empty string, so an open end prints as nothing.
        return Integer.MAX_VALUE == rangeEnd ? "" : String.valueOf(rangeEnd);
    }

    public static IntPair parseRange(String contentRangeHeaderValue) {
        if (contentRangeHeaderValue == null) {
            // A missing header yields null rather than an exception.
            return null;
        } else {
            try {
                Pattern pattern = (Pattern) IntPair.splitPattern.getValue();
                String[] parts = pattern.split(contentRangeHeaderValue);
                // The header must split into exactly four parts with unit "bytes", and it must
                // satisfy start <= end < total.
                Checks.check(parts.length == 4);
                Checks.check(TextUtils2.safeEquals(parts[0], "bytes"));
                // A value outside the int range fails parseInt, so lengths past 2147483647 bytes
                // are rejected.
                int rangeStart = Integer.parseInt(parts[1]);
                int rangeEnd = Integer.parseInt(parts[2]);
                int totalLength = Integer.parseInt(parts[3]);
                Checks.check(rangeEnd >= rangeStart);
                Checks.check(totalLength > rangeEnd);
                // With parts bytes, 0, 99 and 100, the end 99 equals total minus 1, so the result
                // is (0, MAX_VALUE). With an end of 49, the result stays (0, 49).
                return rangeEnd < totalLength - 1 ? new IntPair(rangeStart, rangeEnd) : new IntPair(rangeStart, Integer.MAX_VALUE);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(String.format(
                        (Locale) null,
                        "Invalid Content-Range header value: \"%s\"",
                        Arrays.copyOf(
                                new Object[] {contentRangeHeaderValue},
                                1
                        )
                ), e);
            }
        }
    }

}
