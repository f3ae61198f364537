package unnamed;

import java.io.IOException;

/**
 * A one-way value conversion (SpanConfig, SharedFlagPolicy, FlexibleHolder implement convert).
 */
public interface Source2 {
    Object convert(Object value) throws IOException;
}
