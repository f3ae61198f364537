/*
 * Base iterator whose remove always throws, so subclasses cannot modify their source.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator2 implements Iterator<Object>
{
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
