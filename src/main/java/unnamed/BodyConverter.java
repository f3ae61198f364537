package unnamed;

import java.io.IOException;

/**
 * Converts a value (an HTTP body and the like) into another (SpanConfig, MultiAdapter).
 */
public interface BodyConverter {
    Object convert(Object value) throws IOException;
}
