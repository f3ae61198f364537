/*
 * Caches at most one bitmap reference, tagged with the integer key it was stored under, and guards
 * it with the object's monitor. Lookups return clones of the held reference rather than the
 * reference itself. put does nothing; only putAt stores.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SingleBitmapCache implements ReferenceCache {
    public static final SingleBitmapCacheCompanion Companion = new SingleBitmapCacheCompanion();
    public int key;
    public CloseableReference bitmapRef;

    public final synchronized void release() {
        CloseableReference.closeSafely(this.bitmapRef);
        this.bitmapRef = null;
        // Key -1 marks that nothing is cached.
        this.key = -1;
    }

    @Override
    public final synchronized void clear() {
        this.release();
    }

    @Override
    public final synchronized boolean contains(int index) {
        // Needs both a matching key and a held reference that is still valid.
        return index == this.key && CloseableReference.isValid(this.bitmapRef);
    }

    @Override
    public final void put(int index, CloseableReference closeableReference) {
    }

    @Override
    public final synchronized CloseableReference first() {
        return CloseableReference.cloneOrNull(this.bitmapRef);
    }

    @Override
    public final synchronized CloseableReference last() {
        try {
            // The clone is taken before the finally block releases the cache's own reference, so
            // the entry is handed out and the cache ends empty.
            return CloseableReference.cloneOrNull(this.bitmapRef);
        }
        finally {
            this.release();
        }
    }

    @Override
    public final synchronized void putAt(int index, CloseableReference reference) {
        if (this.bitmapRef != null) {
            Object bitmap = reference.get();
            CloseableReference current = this.bitmapRef;
            // the same bitmap is already cached
            if (bitmap.equals(current != null ? (Bitmap) current.get() : null)) {
                return;
            }
        }
        // Otherwise the old reference is closed and a clone of the new one is stored, leaving the
        // caller's reference to the caller.
        CloseableReference.closeSafely(this.bitmapRef);
        this.bitmapRef = reference.clone();
        this.key = index;
    }

    @Override
    public final synchronized CloseableReference get(int index) {
        // Returns null for any other index.
        return this.key == index ? CloseableReference.cloneOrNull(this.bitmapRef) : null;
    }
}
