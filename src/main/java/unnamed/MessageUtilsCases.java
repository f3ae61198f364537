// Cases moved out of unnamed.MessageUtils (an R8-merged class): copies of kotlin.text's checkRadix and charsEqual, and of Guava's Ascii whitespace test and Strings.lenientFormat; only the left-out ChannelUtils calls them, so they stay out of the build (README).
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

final class MessageUtilsCases {
    /**
     * Accepts radix 2 through 36 inclusive; anything else throws an out-of-range error naming the
     * value.
     */
    public static void checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return;
        }
        RangeErrors.throwOutOfRange(RuntimeHelpers.prefixedBuilder(radix, "radix ", " was not in valid range "),
                new IntSpan(2, 36, 1));
    }

    /**
     * Also compares after an upper-then-lower round trip, which catches characters whose upper
     * case forms differ but whose lower case forms match.
     */
    public static final boolean charsEqual(char c, char c2, boolean ignoreCase) {
        return c == c2 || (ignoreCase && (Character.toUpperCase(c) == Character.toUpperCase(c2)
                || Character.toLowerCase(Character.toUpperCase(c)) == Character.toLowerCase(Character.toUpperCase(c2))));
    }

    /**
     * Counts both Java whitespace and Unicode space characters, so a no-break space is also
     * accepted.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Replaces each {@code %s} in {@code template} with the next argument. Arguments left over are
     * appended in square brackets. An argument whose {@code toString()} throws is logged and replaced
     * by a placeholder naming its class and the exception.
     */
    public static String lenientFormat(String template, Object... args) {
        int argCount;
        String objectToString;
        // The args array is overwritten in place with the string forms, so the caller's array
        // changes.
        for (int index = 0; index < args.length; index++) {
            Object obj = args[index];
            if (obj == null) {
                objectToString = "null";
            } else {
                try {
                    objectToString = obj.toString();
                } catch (Exception e) {
                    String str = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), (Throwable) e);
                    objectToString = TextBuilders.builderOf("<", str, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[index] = objectToString;
        }
        // The capacity guess allows 16 characters per argument; for example 3 args and a
        // 20-character template reserve 68.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int argIndex = 0;
        int templateIndex = 0;
        while (true) {
            argCount = args.length;
            if (argIndex < argCount) {
                int indexOf = template.indexOf("%s", templateIndex);
                if (indexOf == -1) {
                    break;
                }
                sb.append((CharSequence) template, templateIndex, indexOf);
                sb.append(args[argIndex]);
                templateIndex = indexOf + 2;
                argIndex++;
            } else {
                break;
            }
        }
        // The template tail is always appended, including any "%s" left without an argument.
        sb.append((CharSequence) template, templateIndex, template.length());
        // Extra arguments are listed in brackets, e.g. ("a %s", 1, 2, 3) gives "a 1 [2, 3]".
        if (argIndex < argCount) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int next = argIndex + 1; next < args.length; next++) {
                sb.append(", ");
                sb.append(args[next]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
