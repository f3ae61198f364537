package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility methods for closing {@link Closeable} objects without propagating {@code IOException}.
 */
public abstract class Closeables {
  public static final Logger logger = Logger.getLogger(Closeables.class.getName());

  /**
   * Closes a {@link Closeable}; an {@code IOException} thrown while closing is logged, not thrown.
   *
   * @param closeable the {@code Closeable} object to be closed, or null, in which case this method
   *     does nothing
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
    }
  }

  /**
   * Closes the stream through closeQuietly. A close failure is logged there, so the catch exists
   * only to satisfy the compiler.
   */
  public static void closeStreamQuietly(InputStream stream) {
    try {
      // closeQuietly declares no IOException; this keeps the handler compilable
      if (false) {
        throw (IOException) null;
      }
      closeQuietly(stream);
    } catch (IOException e) {
      // Not reached in practice, because closeQuietly never lets an IOException escape.
      Failures.unexpected(e);
    }
  }
}
