/*
 * Declares an iterator base whose remove always throws UnsupportedOperationException, leaving
 * iteration itself to subclasses.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator3 implements Iterator {

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
