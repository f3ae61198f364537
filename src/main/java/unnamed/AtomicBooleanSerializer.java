/*
 * Converts AtomicBoolean to and from a JSON boolean: read wraps the next boolean in a new
 * instance, and write emits the current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanSerializer extends TypeAdapter {
    @Override
    public final Object read(JsonInputReader jsonInputReader) {
        return new AtomicBoolean(jsonInputReader.nextBoolean());
    }

    @Override
    public final void write(JsonOutputWriter jsonOutputWriter, Object obj) {
        jsonOutputWriter.value(((AtomicBoolean) obj).get());
    }
}
