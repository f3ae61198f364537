/*
 * A coroutine context element whose instances all compare equal and share one fixed hash, and
 * whose text names the Room invalidation tracker refresh.
 */
package unnamed;

public final class RoomInvalidationRefreshName extends ContextElementBase {

    public static final ContextKey defaultConfig = new ContextKey((byte) 0, 16);

    public RoomInvalidationRefreshName() {
        super(0);
    }

    @Override
    public final boolean equals(Object object) {
        // Any instance equals any other, which keeps equals consistent with the constant hash.
        return this == object || object instanceof RoomInvalidationRefreshName;
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }
}
