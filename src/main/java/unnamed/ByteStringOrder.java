/*
 * Compares two zzee values byte by byte through ByteStringIterator, treating each byte as
 * unsigned. The first differing pair decides the result; if either side runs out first, their g()
 * values are compared instead.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzee;

import java.util.Comparator;

public final class ByteStringOrder implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        zzee leftBytes = (zzee) left;
        zzee rightBytes = (zzee) right;
        ByteStringIterator leftIterator = new ByteStringIterator(leftBytes);
        ByteStringIterator rightIterator = new ByteStringIterator(rightBytes);
        while (leftIterator.hasNext() && rightIterator.hasNext()) {
            // The & 255 makes byte -1 compare as 255, so it sorts above 127.
            int intValue = Integer.valueOf(leftIterator.nextByte() & 255).compareTo(Integer.valueOf(rightIterator.nextByte() & 255));
            if (intValue != 0) {
                return intValue;
            }
        }
        return Integer.valueOf(leftBytes.g()).compareTo(Integer.valueOf(rightBytes.g()));
    }
}
