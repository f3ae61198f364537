/*
 * Accepts a file when FileStore.a, given the directory, the stored namePrefix and the file name,
 * returns true.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Delegates file name filtering to {@link FileStore}.
 */
public final class FileStoreFilenameFilter implements FilenameFilter {

	public String namePrefix;

    @Override
    public final boolean accept(File dir, String name) {
        return FileStore.a(dir, this.namePrefix, name);
    }
}
