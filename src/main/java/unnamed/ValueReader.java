/*
 * Declares a reader that reports its Type and produces an Object from a Publisher.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueReader {
    Type getType();

    Object read(Publisher publisher);
}
