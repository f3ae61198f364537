/*
 * Pairs a media Format with a fixed type code that getType returns whatever the format holds.
 */
package unnamed;

import androidx.media3.common.Format;

public final class FormatTypeProvider implements TypedEntry {
    public final Format format;

    public FormatTypeProvider(Format format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
