/*
 * Wraps one File and compares by its path alone, so two FileRef objects for equal paths are equal
 * and hash alike.
 */
package unnamed;

import java.io.File;

/**
 * A cached resource backed by one file.
 */
public final class FileRef {
    public static final Companion Companion = new Companion();

    public final File file;

    public FileRef(File file) {
        this.file = file;
    }

    /**
     * Reads the length from disk on each call, so it follows later writes; a missing file gives 0.
     */
    public final long size() {
        return this.file.length();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FileRef && this.file.equals(((FileRef) other).file);
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    public static final class Companion {
    }
}
