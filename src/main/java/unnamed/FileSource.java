/*
 * Declares an abstract closeable file handle that exposes its okio Path, a buffered source whose
 * opening may throw IOException, and its metadata.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.Path;

public abstract class FileSource implements Closeable {

  public abstract Path getPath();

  public abstract BufferedSource getSource() throws IOException;

  public abstract FileMetadata getMetadata();
}
