/*
 * Static text helpers. newBuilder publishes a fresh ZeroInsets behind a store-store fence.
 * toAsciiBytes encodes a string with the ASCII charset. lenientFormat fills "%s" placeholders in
 * order, and renders each argument through lenientToString so that a failing toString cannot abort
 * the formatting.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ByteStrings {
    public static ZeroInsets newBuilder() {
        ZeroInsets zeroInsets = new ZeroInsets();
        // The fence stops the constructor's field writes from being reordered after the caller's
        // store of the returned reference, so another thread that reads the object sees its
        // initialised fields.
        VarHandle.storeStoreFence();
        return zeroInsets;
    }

    public static final byte[] toAsciiBytes(String str) {
        try {
            // Keeps the checked catch below legal; the charset lookup itself never throws it.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            Charset charset = Charset.forName("ASCII");
            charset.getClass();
            // String.getBytes(Charset) replaces each character outside ASCII with the charset's
            // replacement byte, so the content never makes this fail; a null str throws
            // NullPointerException.
            byte[] bytes = str.getBytes(charset);
            bytes.getClass();
            return bytes;
        } catch (UnsupportedEncodingException e) {
            IllegalStateHelper.throwRuntime("ASCII not found!", e);
            return null;
        }
    }

    public static String lenientFormat(String str, Object... objArr) {
        // A null template becomes the text "null" instead of throwing.
        String valueOf = String.valueOf(str);
        // Capacity guess of 16 chars per argument plus the template length; the builder grows if
        // the guess is too small.
        StringBuilder sb = new StringBuilder(objArr.length * 16 + valueOf.length());
        int i = 0;
        int i2 = 0;
        // Each pass replaces the next "%s" at or after i2 with argument i. The loop stops when
        // either the arguments or the placeholders run out, so extra placeholders stay as literal
        // text: lenientFormat("a%sb%s", 1) yields "a1b%s".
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
        // Leftover arguments are appended in brackets: lenientFormat("x%s", 1, 2, 3) yields "x1
        // [2, 3]".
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

    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            // The fallback text mirrors Object.toString (class name, '@', identity hash in hex)
            // because the object's own toString just failed. The exception is logged as a warning
            // and the result reads like "<Type@1a2b threw java.lang.IllegalStateException>". Only
            // Exception is caught, so Errors still propagate.
            String concat = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(concat), (Throwable) e);
            return new StringBuilder("<").append(concat).append(" threw ").append(e.getClass().getName()).append(">").toString();
        }
    }

}
