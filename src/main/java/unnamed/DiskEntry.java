/*
 * Tracks one cache key's two clean files and their temporary dirty counterparts, together with
 * lengths and readable, writable and editor state. It hands out snapshots only while the entry is
 * readable, unedited and all of its clean files exist.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import okio.Path;

/**
 * An entry of the disk cache.
 */
public final class DiskEntry {
    public final String key;

    public final long[] lengths;

    public final ArrayList<Path> cleanFiles;

    public final ArrayList<Path> dirtyFiles;

    public boolean readable;

    public boolean writable;

    public DiskEditor currentEditor;

    public int sequenceNumber;

    public final coil.disk.a cache;

    public DiskEntry(coil.disk.a cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList<>(2);
        this.dirtyFiles = new ArrayList<>(2);
        // Builds names by appending to the key plus a dot, then truncating back: key "abc" gives
        // clean "abc.0" and "abc.1" and dirty "abc.0.tmp" and "abc.1.tmp", all resolved against
        // cache.a.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int index = 0; index < 2; ++index) {
            fileBuilder.append(index);
            this.cleanFiles.add(this.cache.a.resolve(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            this.dirtyFiles.add(this.cache.a.resolve(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    public final DiskSnapshot openSnapshot() throws IOException {
        if (!this.readable) {
            return null;
        } else if (this.currentEditor == null && !this.writable) {
            for (Path file : this.cleanFiles) {
                // A missing clean file passes the entry to cache.q and returns null; an
                // IOException from that call is ignored.
                if (!this.cache.p.exists(file)) {
                    try {
                        this.cache.q(this);
                    } catch (IOException ignored) {
                        // Evicting the corrupt entry failed.
                    }
                    return null;
                }
            }
            // Each snapshot handed out increments sequenceNumber.
            ++this.sequenceNumber;
            DiskSnapshot snapshot = new DiskSnapshot();
            snapshot.cache = this.cache;
            snapshot.entry = this;
            VarHandle.storeStoreFence();
            return snapshot;
        } else {
            return null;
        }
    }
}
