/*
 * Converts java.sql.Timestamp values to and from JSON by delegating to a wrapped Date adapter.
 * Writing passes the Timestamp through unchanged; reading turns the returned Date into a Timestamp
 * with the same millisecond value.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter {

    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();

    public TypeAdapter dateAdapter;

    @Override
    public final void write(JsonOutputWriter out, Object value) {
        Timestamp timestamp = (Timestamp) value;
        dateAdapter.write(out, timestamp);
    }

    @Override
    public final Object read(JsonInputReader in) {
        Date date = (Date) dateAdapter.read(in);

        // A null Date from the delegate yields null instead of a Timestamp.
        if (date != null) {
            return new Timestamp(date.getTime());
        } else {
            return null;
        }
    }
}
