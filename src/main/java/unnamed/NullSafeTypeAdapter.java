package unnamed;

import com.google.gson.stream.JsonToken;

/**
 * Delegates to another adapter, writing and reading JSON null for null values.
 */
public final class NullSafeTypeAdapter extends JsonValueAdapter {

    public JsonValueAdapter delegate;

    @Override
    public final void write(JsonOutputWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Use the delegate to write the value
        delegate.write(out, value);
    }

    /**
     * Consumes a JSON null token and returns null; any other token is read by the delegate.
     */
    @Override
    public final Object read(JsonInputReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return delegate.read(in);
    }

    @Override
    public final String toString() {
        return "NullSafeTypeAdapter[" + delegate + "]";
    }
}
