/*
 * Predicate deciding whether an object and a file pass under given load options.
 */
package unnamed;

import java.io.File;

public interface FileAcceptor {
    boolean accept(Object obj, File file, LoadOptions options);
}
