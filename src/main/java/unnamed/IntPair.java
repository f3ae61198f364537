/*
 * Holds an immutable pair of ints with value equality. It prints as two range ends joined by a
 * hyphen, each formatted through the shared `ContentRangeParser` companion.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;

public final class IntPair {
    public static final ContentRangeParser Companion;
    public static final Lazy lazyDefault;
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;
        // Exact class match is required, so a subclass or null never equals an `IntPair`.
        if (!IntPair.class.equals(otherClass)) {
            return false;
        }
        IntPair pair = (IntPair) other;
        return this.first == pair.first && this.second == pair.second;
    }

    @Override
    public final int hashCode() {
        // For example, (2, 5) hashes to 2 * 31 + 5 = 67.
        return this.first * 31 + this.second;
    }

    @Override
    public final String toString() {
        String text = "%s-%s";
        Object[] args = new Object[2];
        args[0] = ContentRangeParser.formatRangeEnd(Companion, this.first);

        args[1] = ContentRangeParser.formatRangeEnd(Companion, this.second);
        Object[] formatArgs = Arrays.copyOf(args, args.length);
        // A null locale makes `String.format` apply no localization.
        return String.format((Locale) null, text, formatArgs);
    }

    static {
        // `Companion` is assigned first, since `toString` depends on it.
        Companion = new ContentRangeParser();
        lazyDefault = kotlin.a.a(new LazyInit(9));
    }
}
