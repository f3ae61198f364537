/*
 * Contract for a disk cache store covering keyed insertion and lookup, commits, size queries,
 * enumeration, removal and purging.
 */
package unnamed;

import com.facebook.common.file.FileUtils.CreateDirectoryException;

import java.io.IOException;
import java.util.Collection;

public interface DiskStorage {

    void init();

    /**
     * The only method declared with IOException; init and isExternal declare nothing, and the rest
     * declare CreateDirectoryException.
     */
    com.facebook.cache.disk.a insert(Object obj, String str) throws IOException;

    FileRef getResource(Object obj, String str) throws CreateDirectoryException;

    boolean commit(String str, FileCommit fileCommit) throws CreateDirectoryException;

    long getSize(FileTimestamp fileTimestamp) throws CreateDirectoryException;

    Collection getEntries() throws CreateDirectoryException;

    boolean isExternal();

    void purge() throws CreateDirectoryException;

    long remove(String str) throws CreateDirectoryException;
}
