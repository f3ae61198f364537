/*
 * Wraps a native CoreVector as a ListenableList that refuses null and duplicate items on
 * insertion. Each call is forwarded to a ListenableCoreVectorList built with this object. add,
 * addAll and set check their arguments before calling the delegate; removal, query and listener
 * calls pass straight through. Duplicates are judged by contains, so equality is whatever the
 * delegate uses. The tag supplies the wording of the null and duplicate failures.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import unnamed.BuilderUtils;
import unnamed.Failures;

public final class UniqueVectorList implements ListenableList {

  /**
   * Used as the argument name in null checks and as the start of the duplicate message. For
   * example, a tag of "layer" gives "layer is already in the list.".
   */
  private final String mTag;
  private final ListenableCoreVectorList mListenableListImpl;

  /**
   * The tag is stored as given, and no elements are read at construction.
   */
  public UniqueVectorList(CoreVector coreVector, String tag) {
    mListenableListImpl = new ListenableCoreVectorList(this, coreVector);
    mTag = tag;
  }

  /**
   * Null is checked first, so a null never reaches contains.
   */
  private void checkNotDuplicate(final Object object) {
    Preconditions.checkNotNull(object, mTag);
    // Compares against the current contents only. Repeats inside a batch are caught separately by
    // checkNoDuplicates.
    if (contains(object)) {
      Failures.fail(BuilderUtils.appendToString(new StringBuilder(), mTag, " is already in the list."));
    }
  }

  /**
   * Each item is checked against the current list contents and against the items before it in the
   * collection.
   */
  private void checkNoDuplicates(final Collection collection) {
    Preconditions.checkNotNull(collection, mTag);
    final List seen = new ArrayList();
    for (final Object item : collection) {
      checkNotDuplicate(item);
      // Catches repeats within the collection itself. Adding [a, b, a] to an empty list fails on
      // the second a, because the list's own contains cannot see the first a yet.
      if (seen.contains(item)) {
        Failures.fail(BuilderUtils.appendToString(new StringBuilder(), mTag, " is already in the list."));
      }
      // seen is a plain list, so each lookup is linear and checking a whole batch grows
      // quadratically with its size.
      seen.add(item);
    }
  }

  @Override
  public void add(int index, Object object) {
    checkNotDuplicate(object);
    mListenableListImpl.add(index, object);
  }

  @Override
  public boolean add(Object object) {
    checkNotDuplicate(object);
    return mListenableListImpl.add(object);
  }

  @Override
  public boolean addAll(Collection collection) {
    // Every item is validated before the delegate receives any of them.
    checkNoDuplicates(collection);
    return mListenableListImpl.addAll(collection);
  }

  @Override
  public boolean addAll(int index, Collection collection) {
    checkNoDuplicates(collection);
    return mListenableListImpl.addAll(index, collection);
  }

  @Override
  public void addListChangedListener(ListChangedListener listener) {
    mListenableListImpl.addListChangedListener(listener);
  }

  @Override
  public void clear() {
    mListenableListImpl.clear();
  }

  @Override
  public boolean contains(Object object) {
    return mListenableListImpl.contains(object);
  }

  @Override
  public boolean containsAll(Collection collection) {
    return mListenableListImpl.containsAll(collection);
  }

  @Override
  public Object get(int index) {
    return mListenableListImpl.get(index);
  }

  @Override
  public int indexOf(Object object) {
    return mListenableListImpl.indexOf(object);
  }

  @Override
  public boolean isEmpty() {
    return mListenableListImpl.isEmpty();
  }

  @Override
  public Iterator iterator() {
    return mListenableListImpl.iterator();
  }

  @Override
  public int lastIndexOf(Object object) {
    return mListenableListImpl.lastIndexOf(object);
  }

  @Override
  public ListIterator listIterator() {
    return mListenableListImpl.listIterator();
  }

  @Override
  public ListIterator listIterator(int index) {
    return mListenableListImpl.listIterator(index);
  }

  @Override
  public Object remove(int index) {
    // Removals need no check, because they cannot create a duplicate.
    return mListenableListImpl.remove(index);
  }

  @Override
  public boolean remove(Object object) {
    return mListenableListImpl.remove(object);
  }

  @Override
  public boolean removeAll(Collection collection) {
    return mListenableListImpl.removeAll(collection);
  }

  @Override
  public boolean removeListChangedListener(ListChangedListener listener) {
    return mListenableListImpl.removeListChangedListener(listener);
  }

  @Override
  public boolean retainAll(Collection collection) {
    return mListenableListImpl.retainAll(collection);
  }

  @Override
  public Object set(int index, Object object) {
    // The new value is checked against the whole list, including the slot being replaced. Setting
    // an index to the element already there is therefore reported as a duplicate.
    checkNotDuplicate(object);
    return mListenableListImpl.set(index, object);
  }

  @Override
  public int size() {
    return mListenableListImpl.size();
  }

  @Override
  public List subList(int start, int end) {
    return mListenableListImpl.subList(start, end);
  }

  @Override
  public Object[] toArray() {
    return mListenableListImpl.toArray();
  }

  @Override
  public Object[] toArray(Object[] array) {
    return mListenableListImpl.toArray(array);
  }
}
