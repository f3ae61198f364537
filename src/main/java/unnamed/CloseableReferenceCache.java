/*
 * Keeps a map from keys to closeable image references, guarded by the object's own lock. getCached
 * hands out copies of stored references that are still valid, and it evicts and logs any it finds
 * closed. closeAll and remove take entries out of the map inside the lock but close them only
 * after the lock is released. replace drops an entry only when the stored reference and the given
 * one share the same underlying resource. Where two locks are held, the cache is locked first and
 * then the entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CloseableReferenceCache {

    /**
     * Every shown method reads or changes this map only while holding the lock on this object.
     */
    public HashMap entries;

    /* Clears the map and closes every reference it held. */
    public void closeAll() {
        ArrayList values;
        synchronized (this) {
            // The snapshot is taken and the map emptied in one locked step, so the closing loop
            // below runs on a private list without holding the lock.
            values = new ArrayList(this.entries.values());
            this.entries.clear();
        }
        for (int i = 0; i < values.size(); ++i) {
            final ImageMetadata e = (ImageMetadata)values.get(i);
            // HashMap allows null values, so null entries are skipped rather than closed.
            if (e != null) {
                e.close();
            }
        }
    }

    public ImageMetadata getCached(final ResourceKey key) {
        synchronized (this) {
            Intrinsics.checkNotNull((Object)key);
            final ImageMetadata closeableReference = (ImageMetadata)this.entries.get(key);
            if (closeableReference == null) {
                // A missing key returns null here.
                return closeableReference;
            }
            // Locking the entry makes the validity check and the copy see the same state.
            synchronized (closeableReference) {
                if (ImageMetadata.isValid(closeableReference)) {
                    // The caller gets the result of copyOf, not the stored reference.
                    return ImageMetadata.copyOf(closeableReference);
                }
                // An invalid entry is only evicted and logged, not closed, and the lookup reports
                // a miss.
                this.entries.remove(key);
                final Object[] array = { System.identityHashCode(closeableReference), key.id, System.identityHashCode(key) };
                Log3.info(CloseableReferenceCache.class, "Found closed reference %d for key %s (%d)", array);
                return null;
            }
        }
    }

    public synchronized void logCount() {
        final int size = this.entries.size();
        Log3.verbose(CloseableReferenceCache.class, size, "Count = %d");
    }

    /* Removes the entry for the key and closes it. */
    public void remove(final EntryKey cacheKey) {
        Intrinsics.checkNotNull((Object)cacheKey);
        final ImageMetadata closeableReference;
        synchronized (this) {
            closeableReference = (ImageMetadata)this.entries.remove(cacheKey);
        }
        if (closeableReference == null) {
            return;
        }
        // The finally block makes close run even when invalidate throws.
        try {
            closeableReference.invalidate();
        }
        finally {
            closeableReference.close();
        }
    }

    /* Removes the entry for the key when it wraps the same underlying resource
     * as the given reference. */
    public synchronized void replace(final EntryKey cacheKey, final ImageMetadata imageMetadata) {
        Intrinsics.checkNotNull((Object)cacheKey);
        Intrinsics.checkNotNull((Object)imageMetadata);
        // The reference passed in must be valid, or checkArgument rejects the call before the map
        // is touched.
        Checks.checkArgument(ImageMetadata.isValid(imageMetadata));
        final ImageMetadata closeableReference = (ImageMetadata)this.entries.get(cacheKey);
        if (closeableReference == null) {
            return;
        }
        // Either clone may be null; the identity comparison then never runs, the entry stays in
        // the map, and only the cleanup at the end happens.
        final ResourceHandle existingRef = ResourceHandle.cloneOrNull(closeableReference.reference);
        final ResourceHandle newRef = ResourceHandle.cloneOrNull(imageMetadata.reference);
        if (existingRef != null && newRef != null) {
            final boolean sameTarget;
            try {
                // Underlying resources are compared by identity, not equals.
                sameTarget = existingRef.underlying() == newRef.underlying();
                if (sameTarget) {
                    this.entries.remove(cacheKey);
                }
            }
            catch (final Throwable t) {
                // On any failure, all three references are closed before the throwable is
                // rethrown.
                newRef.close();
                existingRef.close();
                closeableReference.close();
                throw t;
            }
            if (sameTarget) {
                newRef.close();
                existingRef.close();
                closeableReference.close();
                // logCount synchronizes on this again, which works because Java monitors are
                // reentrant.
                this.logCount();
                return;
            }
        }
        // closeSafely is used here because either clone can be null on this path.
        ResourceHandle.closeSafely(newRef);
        ResourceHandle.closeSafely(existingRef);
        closeableReference.close();
    }
}
