/*
 * Exposes a native CoreArray as a read-only List that converts each element to a Java object only
 * on its first get, then keeps the result in a cache list sized to the array at construction.
 * wrapCoreArray turns a null array into an empty unmodifiable list instead of failing.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreElement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class LazyCoreArrayList extends AbstractList {

  private static final String UNMODIFIABLE_MSG = "This list cannot be modified.";

  private final CoreArray mCoreArray;
  /**
   * One slot per native element, with null meaning not yet converted. It is protected, so a
   * subclass can insert or remove slots to keep indices aligned with the native array.
   */
  protected final List cache;

  public LazyCoreArrayList(CoreArray coreArray) {
    cache = new ArrayList();

    Preconditions.checkNotNull(coreArray, "coreArray");
    mCoreArray = coreArray;
    // Padding with nulls makes cache.get(i) and cache.set(i) valid for every index that exists
    // now.
    for (int i = 0; i < mCoreArray.getSize(); i++) {
      cache.add(null);
    }
  }

  public static List wrapCoreArray(CoreArray coreArray) {
    if (coreArray != null) {
      return new LazyCoreArrayList(coreArray);
    } else {
      return Collections.unmodifiableList(new ArrayList());
    }
  }

  public int size() {
    // The native size is narrowed to int. It comes from the array itself, not from the cache.
    return (int) mCoreArray.getSize();
  }

  @Override
  public Object get(int i) {
    Object value = cache.get(i);
    // A conversion that yields null looks uncached, so such an element is fetched and converted
    // again on every get.
    if (value == null) {
      CoreElement coreElement = null;
      try {
        coreElement = mCoreArray.getElement(i);
        value = CoreConverter.toObject(coreElement);
        cache.set(i, value);
      } finally {
        // The native element handle is disposed whether or not conversion succeeded. Only the
        // converted object is kept in the cache.
        if (coreElement != null) coreElement.dispose();
      }
    }
    return value;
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
}
