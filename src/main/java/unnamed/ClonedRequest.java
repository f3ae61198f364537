/*
 * Timestamp built from another Timestamp's copyValue() result and its extra value.
 */
package unnamed;

public final class ClonedRequest extends Timestamp {
    public ClonedRequest(final Timestamp timestamp) {
        super(timestamp.copyValue(), timestamp.extra);
    }
}
