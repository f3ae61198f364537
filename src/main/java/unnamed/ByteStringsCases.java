// Library-internal members moved out of unnamed.ByteStrings (merged utility class): DEFAULT_FACTORY (ReadableValue(0)) and
// newPair/newTuple (Compose intrinsic-measurer pairs: IntrinsicPair/IntrinsicTuple/IntrinsicMeasurer exist nowhere); no reached
// code uses them (newTuple only in unreached ValueTransformer); they stay out of the build (README).
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

final class ByteStringsCases {
    public static final ReadableValue DEFAULT_FACTORY = new ReadableValue(0);

    public static final IntrinsicPair newPair(IntrinsicMeasurer intrinsicMeasurer, IntrinsicMeasurer intrinsicMeasurer2) {
        IntrinsicPair intrinsicPair = new IntrinsicPair();
        intrinsicPair.first = intrinsicMeasurer;
        intrinsicPair.second = intrinsicMeasurer2;
        // Orders both field writes before the pair is returned and possibly shared.
        VarHandle.storeStoreFence();
        return intrinsicPair;
    }

    public static final IntrinsicTuple newTuple(IntrinsicMeasurer intrinsicMeasurer, IntrinsicMeasurer intrinsicMeasurer2) {
        IntrinsicTuple intrinsicTuple = new IntrinsicTuple();
        intrinsicTuple.first = intrinsicMeasurer;
        intrinsicTuple.second = intrinsicMeasurer2;
        VarHandle.storeStoreFence();
        return intrinsicTuple;
    }

    // RegionMatches/startsWith (okio/kotlin ByteArray rangeEquals copy over a kotlin IntRange copy), no caller anywhere.

    /**
     * True when other occurs in source at sourceOffset. Source {1,2,3}, offset 1, other {2,3}
     * gives true. An empty other matches whenever sourceOffset is at most source.length.
     */
    public static final boolean regionMatches(byte[] source, int sourceOffset, byte[] other) {
        source.getClass();
        other.getClass();
        int otherSize = other.length;
        int newOffset = sourceOffset + otherSize;
        int sourceSize = source.length;
        if (newOffset <= sourceSize) {
            IndexProgression indexRange = new IndexRange(0, other.length - 1, 1);
            if ((indexRange instanceof Collection) && ((Collection) indexRange).isEmpty()) {
                return true;
            }
            Iterator it = indexRange.iterator();
            while (((IndexProgressionIterator) it).hasNext) {
                int nextInt = ((IndexIterator) it).nextInt();
                if (source[sourceOffset + nextInt] != other[nextInt]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * regionMatches at offset 0: true when bArr2 is a prefix of bArr, including when it is empty.
     */
    public static final boolean startsWith(byte[] bArr, byte[] bArr2) {
        bArr.getClass();
        bArr2.getClass();
        return regionMatches(bArr, 0, bArr2);
    }
}
