/*
 * Value object pairing a time in milliseconds with an event item, whose equals and hashCode both
 * use the two fields and so stay consistent.
 */
package unnamed;

import com.melronix.messenger.calendar.EventItem;

public final class EventEntry {

    public long timeInMillis;
    public EventItem data;

    @Override
    public int hashCode() {
        long temp;
        // seeded with the color value that toString prints
        int result = 2131099824;
        temp = this.timeInMillis;
        // Folds the 64-bit time into an int by XORing its high and low halves, the same mixing
        // Long.hashCode uses.
        result = (31 * result) + ((int) (temp ^ (temp >>> 32)));

        return (31 * result) + data.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        EventEntry event = (EventEntry) other;

        if (timeInMillis != event.timeInMillis) return false;
        // data is dereferenced without a null check, so both equals and hashCode require it to be
        // set.
        return data.equals(event.data);
    }

    @Override
    public String toString() {
        return "Event{" +
                "color=2131099824" +
                ", timeInMillis=" + timeInMillis +
                ", data=" + data +
                '}';
    }
}
