package unnamed;

/**
 * Writes a size into a builder (StringFormatter.appendListSize).
 */
public final class SizeWriter {
    public static void write(StringBuilder builder, int size) {
        builder.append(size);
    }
}
