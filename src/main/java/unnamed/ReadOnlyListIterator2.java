/*
 * List iterator base whose add and set always throw UnsupportedOperationException; traversal is
 * left to ReadOnlyIterator and subclasses.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator2 extends ReadOnlyIterator implements ListIterator {
  @Override
  public final void add(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object element) {
    throw new UnsupportedOperationException();
  }
}
