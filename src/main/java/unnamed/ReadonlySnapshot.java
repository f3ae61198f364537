/*
 * Snapshot that allows only reads. It reports its read observer but no write observer, and
 * checkWritable always throws IllegalStateException. Nested snapshots taken from it share its id
 * and invalid set, merge the caller's observer with this one's, and keep a reference to this
 * snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadonlySnapshot extends ClipboardHelperCompanion {
    /**
     * Counts open nesting. closeAndRelease runs only when a decrement reaches exactly zero: for
     * example, from 2 one decrement leaves 1 and the snapshot stays open.
     */
    public int nestingCount;
    public Function1 readObserver;

    public ReadonlySnapshot(long id, androidx.compose.runtime.snapshots.a invalid) {
        super(id, invalid);
    }

    @Override
    public final void dispose() {
        // The disposed flag makes repeated dispose calls do nothing. onDisposed runs under the
        // shared snapshot lock.
        if (!disposed) {
            decrementNesting();
            disposed = true;

            synchronized (SnapshotContext.lock) {
                onDisposed();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void incrementNesting() {
        this.nestingCount++;
    }

    @Override
    public final void decrementNesting() {
        int remaining = this.nestingCount - 1;
        this.nestingCount = remaining;
        if (remaining == 0) {
            closeAndRelease();
        }

    }

    @Override
    public final void validate() {
    }

    @Override
    public final void checkWritable(StateRecord2 r) {
        SnapshotRegistry registry = SnapshotContext.registry;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final ClipboardHelperCompanion takeNestedSnapshot(Function1 observer) {
        SnapshotContext.ensureOpen(this);

        return new NestedReadonlySnapshot(snapshotId, invalid, SnapshotContext.mergeObservers(observer, this.readObserver, true), this);

    }
}
