// Library-internal cases moved out of unnamed.MappedFileUtils: copies of Compose text/lazy-layout visible item index computation (MutableVector) and a React Native error WritableMap that no compiled code calls; they stay out of the build (README).
package unnamed;

import kotlin.ranges.IntRange;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;

/**
 * Holds only static methods and is abstract, so it is never instantiated; both methods work from
 * their arguments alone.
 */
abstract class MappedFileUtilsCases {
    /**
     * Returns item indices: the lines of entries lying outside the interval range come first, in
     * entry order, then every index of the range in ascending order; a line hit by several entries
     * is added once per entry.
     */
    public static List visibleItemIndices(
            LayoutMeasure layoutMeasure,
            TextRangeList list,
            MultiAdapter adapter
    ) {
        ObjectArrayList delegate = (ObjectArrayList) adapter.delegate;
        // The result is empty only when the adapter's vector and the entry list are both empty;
        // otherwise a fresh list is built even if only one of them has items.
        if ((delegate.size != 0) || (!list.items.isEmpty())) {
            ArrayList result = new ArrayList();
            IntProgression range;
            if (((ObjectArrayList) adapter.delegate).size != 0) {
                // Range from the smallest start to the largest end, capped at the last item.
                int vectorSize = delegate.size;
                if (vectorSize == 0) {
                    VectorChecks.throwEmpty("MutableVector is empty.");
                    return null;
                }
                Object[] content = delegate.content;
                // Seeded from the first interval, so the loop's first pass compares it with
                // itself, and a vector of one interval yields that interval's own start.
                int minStart = ((IndexInterval) content[0]).start;
                for (int i = 0; i < vectorSize; i++) {
                    int v = ((IndexInterval) content[i]).start;
                    if (v < minStart) {
                        minStart = v;
                    }
                }
                // A negative smallest start is reported through ArgumentChecks.fail before the
                // ends are scanned.
                if (minStart < 0) {
                    ArgumentChecks.fail("negative minIndex");
                }

                vectorSize = delegate.size;
                if (vectorSize == 0) {
                    VectorChecks.throwEmpty("MutableVector is empty.");
                    return null;
                }
                content = delegate.content;
                int maxEnd = ((IndexInterval) content[0]).end;
                for (int i = 0; i < vectorSize; i++) {
                    int v = ((IndexInterval) content[i]).end;
                    if (v > maxEnd) {
                        maxEnd = v;
                    }
                }

                // Example: intervals 3..7 and 5..12 with 10 items give 3..min(12, 9), so the range
                // is 3..9.
                range = new IntRange(minStart, Math.min(maxEnd, layoutMeasure.getItemCount() - 1));
            } else {
                // With no intervals the range is empty, so every valid line found below counts as
                // outside the range and the final range loop adds nothing.
                range = IntRange.Companion.getEMPTY();
            }

            // Indices found for the entries that lie outside the range come first, then the whole range.
            int count = list.items.size();
            for (int i = 0; i < count; ++i) {
                TextRangeEntry rangeEntry = (TextRangeEntry) list.get(i);
                int start = rangeEntry.start;
                int end = rangeEntry.end;

                int startLine = TextLayoutHelper.findLine(layoutMeasure, start, end);

                if ((startLine > range.getLast() || range.getFirst() > startLine) && (startLine >= 0) && (startLine < layoutMeasure.getItemCount())) {
                    result.add(startLine);
                }
            }

            int start = range.getFirst();
            int end = range.getLast();
            // Stopping on start == end before incrementing means the counter never steps past the
            // last index, even at Integer.MAX_VALUE.
            if (start <= end) {
                while (true) {
                    result.add(start);
                    if (start == end) break;
                    start++;
                }
            }

            return result;
        }
        // Kotlin's shared empty list, which is read-only.
        return EmptyList.INSTANCE;
    }

    /**
     * Builds a new map holding one string entry under "message".
     */
    public static WritableMap createErrorMap(String message) {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("message", message);
        return writableMap;
    }
}
