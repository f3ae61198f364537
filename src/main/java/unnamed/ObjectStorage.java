/*
 * Reads and writes objects of one class, the one named by getStoredClass, to files.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface ObjectStorage {

    Class getStoredClass();

    Object readObject(File file) throws FileNotFoundException;

    void writeObject(Object file) throws IOException;
}
