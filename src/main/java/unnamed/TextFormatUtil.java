/*
 * Static helpers for type comparison, identifier checks and byte escaping. isEquivalentType
 * compares argument count, flags, kind and owner first, and only then walks the arguments. For
 * each non-star pair it calls isSameDeclaration, which calls back into isEquivalentType through
 * delegates or class descriptors. isValidIdentifier checks a short alphanumeric prefix, and
 * escapeBytes renders a byte string as escaped text.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public abstract class TextFormatUtil {
    public static boolean isEquivalentType(TypeSystem context, TypeRef a, TypeRef b) {
        if (context.argumentCount(a) != context.argumentCount(b))
            return false;

        if (context.getFlags(a) != context.getFlags(b))
            return false;

        if (context.getKind(a) != context.getKind(b))
            return false;

        if (!context.isSameOwner(context.getOwner(a), context.getOwner(b)))
            return false;

        // When the system already treats a and b as the same type, the argument walk is skipped.
        if (context.isSameType(a, b))
            return true;

        // Counts were checked equal above, so indexing b with a's count stays in range.
        for (int i = 0, size = context.argumentCount(a); i < size; i++) {
            TypeArgument ta = context.getArgument(a, i);
            TypeArgument tb = context.getArgument(b, i);
            // A star on only one side makes the types differ, while two stars match with no
            // further checks.
            if (context.isStar(ta) != context.isStar(tb))
                return false;

            if (!context.isStar(ta)) {
                if (context.getVariance(ta) != context.getVariance(tb))
                    return false;

                SymbolRef declA = context.getTypeOf(ta);
                SymbolRef declB = context.getTypeOf(tb);
                if (!isSameDeclaration(context, declA, declB))
                    return false;
            }
        }

        return true;
    }

    public static boolean isSameDeclaration(TypeSystem context, TypeNode a, TypeNode b) {
        // Identical references match at once, which also ends recursion on shared declarations.
        if (a == b)
            return true;

        SimpleTypeRef fa = context.findDelegate(a);
        SimpleTypeRef fb = context.findDelegate(b);
        // When both sides have a delegate, the delegates alone decide the result.
        if ((fa != null) && (fb != null))
            return isEquivalentType(context, fa, fb);

        DelegatingClassDescriptor da = context.findClassDescriptor(a);
        DelegatingClassDescriptor db = context.findClassDescriptor(b);
        // Otherwise both sides need class descriptors, and they differ if either one lacks one.
        if ((da == null) || (db == null))
            return false;

        // Both the first and the second types of the descriptors must be equivalent.
        if (!isEquivalentType(context, context.getFirstType(da), context.getFirstType(db)))
            return false;

        return isEquivalentType(context, context.getSecondType(da), context.getSecondType(db));
    }

    public static boolean isValidIdentifier(int count, String input) {
        // count is the index of the last character checked, so it must lie inside input.
        if (count >= input.length())
            return false;
        int l = count + 1;
        // The prefix length must be 3 to 8; for example, count 2 on "ab1x" checks "ab1".
        if (l < 3 || l > 8)
            return false;
        // The first count + 1 characters must all be ASCII letters or digits.
        for (int idx = 0; idx <= count; idx++) {
            char whatChar = input.charAt(idx);
            if (!(whatChar >= 'a' && whatChar <= 'z'
                    || whatChar >= 'A' && whatChar <= 'Z'
                    || whatChar >= '0' && whatChar <= '9'))
                return false;
        }
        return true;
    }

    /**
     * Uses named escapes for common control bytes, the backslash and both quotes, keeps printable
     * ASCII as is, and writes a three-digit octal escape for every other byte.
     */
    public static String escapeBytes(final ByteString data) {
        final StringBuilder builder = new StringBuilder(data.size());
        for (int i = 0; i < data.size(); ++i) {
            final byte b = data.byteAt(i);
            switch (b) {
                case 7: {
                    builder.append("\\a");
                    break;
                }
                case 8: {
                    builder.append("\\b");
                    break;
                }
                case 12: {
                    builder.append("\\f");
                    break;
                }
                case 10: {
                    builder.append("\\n");
                    break;
                }
                case 13: {
                    builder.append("\\r");
                    break;
                }
                case 9: {
                    builder.append("\\t");
                    break;
                }
                case 11: {
                    builder.append("\\v");
                    break;
                }
                case 92: {
                    builder.append("\\\\");
                    break;
                }
                case 39: {
                    builder.append("\\'");
                    break;
                }
                case 34: {
                    builder.append("\\\"");
                    break;
                }
                default: {
                    // Java bytes are signed, so values 128 to 255 arrive negative and fail this
                    // test.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                        break;
                    }
                    else {
                        // Octal escape for bytes outside printable ASCII.
                        builder.append('\\');
                        // Shifting first promotes the byte to int, but the masks keep only its own
                        // bits; for example, byte 0xC8 (-56) becomes a backslash followed by 310.
                        builder.append((char)(48 + ((b>>>6)&3)));
                        builder.append((char)(48 + ((b>>>3)&7)));
                        builder.append((char)(48 + (b&7)));
                    }
                }
            }
        }
        return builder.toString();
    }
}
