package unnamed;

public final class FormatTypeProvider implements TypedEntry {
    public final androidx.media3.common.b format;

    public FormatTypeProvider(androidx.media3.common.b format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        // A fixed type code returned for every instance, whatever the format held.
        return 1718776947;
    }
}
