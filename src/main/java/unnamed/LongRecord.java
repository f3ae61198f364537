/*
 * Abstract base holding one mutable long, plus a private static companion.
 */
package unnamed;

public abstract class LongRecord {
    private static final LongRecordCompanion Companion = new LongRecordCompanion();
    public long value;
}
