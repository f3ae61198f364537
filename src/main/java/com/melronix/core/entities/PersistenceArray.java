/*
 * A CopyOnWriteArrayList of objects used as the persistence array type; every write copies the
 * backing array, and iterators see a snapshot.
 */
package com.melronix.core.entities;

import com.melronix.core.data.IPersistenceArray;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class PersistenceArray extends CopyOnWriteArrayList<Object>
    implements IPersistenceArray {

  public PersistenceArray(Collection<Object> collection) {
    super(collection);
  }

  public PersistenceArray() {

  }
}
