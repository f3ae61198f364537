package unnamed;

/**
 * The Unicode version an emoji came with, packed into one long: the major number in the high 32
 * bits and the minor number in the low 32 bits, so packed versions compare in version order.
 */
public final class EmojiVersion {

    private EmojiVersion() {
    }

    public static long of(int major, int minor) {
        return ((long) major << 32) | (minor & 0xFFFFFFFFL);
    }

    public static int major(long version) {
        return (int) (version >>> 32);
    }

    public static int minor(long version) {
        return (int) version;
    }

    // The emoji tables name the same packing in several ways.

    public static long create(int major, int minor) {
        return of(major, minor);
    }

    public static long pack(int major, int minor) {
        return of(major, minor);
    }

    public static long encode(int major, int minor) {
        return of(major, minor);
    }

    public static long encodeVersion(int major, int minor) {
        return of(major, minor);
    }

    public static long fromParts(int major, int minor) {
        return of(major, minor);
    }

    public static long toCode(int major, int minor) {
        return of(major, minor);
    }

    public static long version(int major, int minor) {
        return of(major, minor);
    }

    public static long versionOf(int major, int minor) {
        return of(major, minor);
    }

    public static long packVersion(int major, int minor) {
        return of(major, minor);
    }
}
