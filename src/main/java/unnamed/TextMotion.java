/*
 * Value pairing an int mode with an animated flag; the constants are STATIC (2, false) and
 * ANIMATED (1, true). equals and hashCode use both fields, e.g. STATIC hashes to 2 * 31 + 1237 =
 * 1299. toString names only those two pairs and prints "Invalid" for any other.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotionCompanion Companion = new TextMotionCompanion();
    public static final TextMotion STATIC;
    public static final TextMotion ANIMATED;
    public final int mode;
    public final boolean animated;

    static {
        // Touches Animation.Companion so that Animation's class is initialised before the
        // constants are built.
        Animation.Companion.getClass();
        STATIC = new TextMotion(2, false);
        ANIMATED = new TextMotion(1, true);
    }

    public TextMotion(int mode, boolean animated) {
        this.mode = mode;
        this.animated = animated;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMotion)) {
            return false;
        }
        TextMotion motion = (TextMotion) other;
        int mode = motion.mode;
        if (this.mode == mode) {
            return this.animated == motion.animated;
        }
        return false;
    }

    public final int hashCode() {
        int i = this.mode;
        return Boolean.hashCode(this.animated) + (Integer.hashCode(i) * 31);
    }

    public final String toString() {
        if (equals(STATIC)) {
            return "TextMotion.Static";
        }
        return equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
    }
}
