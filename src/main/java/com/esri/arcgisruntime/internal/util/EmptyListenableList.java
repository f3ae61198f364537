/*
 * A list that is always empty. size is 0, get fails for every index, the overridden mutators throw
 * UnsupportedOperationException, and listener registration is accepted but stores nothing.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.AbstractList;
import java.util.Collection;

import unnamed.StringFormat;

public final class EmptyListenableList extends AbstractList implements ListenableList {
  private static final String UNMODIFIABLE_MSG = "This list cannot be modified.";

  public int size() {
    return 0;
  }

  @Override
  public Object get(int i) {
    // Every index is out of range, including 0. The message places the index between the two
    // literal pieces given to surround.
    throw new IndexOutOfBoundsException(StringFormat.surround(i, "Index: ", ", Size: 0"));
  }

  @Override
  public boolean add(Object o) {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public boolean remove(Object o) {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public boolean removeAll(Collection collection) {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public void addListChangedListener(ListChangedListener listChangedListener) {
    // do nothing
  }

  @Override
  public boolean removeListChangedListener(ListChangedListener listChangedListener) {
    // Reports success even for a listener that was never added, since no listener is ever kept.
    return true;
  }

}
