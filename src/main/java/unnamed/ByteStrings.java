package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ByteStrings {
    public static final ReadableValue DEFAULT_FACTORY = new ReadableValue(0);

    public static ZeroInsets newBuilder() {
        ZeroInsets zeroInsets = new ZeroInsets();
        // Orders the object's construction before its reference is returned and possibly shared.
        VarHandle.storeStoreFence();
        return zeroInsets;
    }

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

    public static final byte[] toAsciiBytes(String str) {
        try {
            // Keeps the checked catch below legal; the charset lookup itself never throws it.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // Characters outside ASCII become the charset's replacement byte, '?', and raise no
            // error.
            Charset charset = Charset.forName("ASCII");
            charset.getClass();
            byte[] bytes = str.getBytes(charset);
            bytes.getClass();
            return bytes;
        } catch (UnsupportedEncodingException e) {
            IllegalStateHelper.throwRuntime("ASCII not found!", e);
            return null;
        }
    }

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
     * Replaces each %s with the next argument, in order. Leftover arguments go in square brackets
     * at the end, and a %s with no argument stays as is. E.g. ("a%sb", 1, 2) gives "a1b [2]". A
     * null template becomes "null".
     */
    public static String lenientFormat(String str, Object... objArr) {
        String valueOf = String.valueOf(str);
        // Capacity estimate: 16 chars per argument plus the template length.
        StringBuilder sb = new StringBuilder(objArr.length * 16 + valueOf.length());
        int i = 0;
        int i2 = 0;
        while (true) {
            int length = objArr.length;
            if (i >= length) {
                break;
            }
            int indexOf = valueOf.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) valueOf, i2, indexOf);
            sb.append(lenientToString(objArr[i]));
            i2 = indexOf + 2;
            i++;
        }
        sb.append((CharSequence) valueOf, i2, valueOf.length());
        if (i < objArr.length) {
            sb.append(" [");
            sb.append(lenientToString(objArr[i]));
            for (int i3 = i + 1; i3 < objArr.length; i3++) {
                sb.append(", ");
                sb.append(lenientToString(objArr[i3]));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * A failing toString never escapes. It logs a warning and returns a marker naming the class,
     * the identity hash and the exception class.
     */
    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String concat = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(concat), (Throwable) e);
            return CommonUtils.concatThreeStrings("<", concat, " threw ").append(e.getClass().getName()).append(">").toString();
        }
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
