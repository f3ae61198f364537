/*
 * Presents a native CoreVector as a ListenableList by forwarding each List and listener call,
 * unchanged, to one ListenableCoreVectorList that is given this wrapper when it is built. The
 * constructor then walks every index through get once, so whatever per-element work get performs
 * happens up front rather than on first access. No forwarding method adds checks or state of its
 * own. Bounds, null handling and when change listeners fire are all decided by the delegate.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CoreVectorList implements ListenableList {

  /**
   * The only state. It receives this wrapper as its first constructor argument, so it must exist
   * before any method here, including preloadElements, runs.
   */
  private final ListenableCoreVectorList mListenableListImpl;

  public CoreVectorList(CoreVector coreVector) {
    // Must stay before preloadElements. That method reads size and get through this final field,
    // and calling it earlier would dereference a null field.
    mListenableListImpl = new ListenableCoreVectorList(this, coreVector);

    // Init the cache in ListenableCoreVectorList
    preloadElements();
  }

  /**
   * Loads the java element for each of the underlying native elements into the cache.
   */
  public void preloadElements() {
    // The size is read again on each pass, so the loop follows the delegate's current count. On an
    // empty vector the body never runs.
    for (int i = 0; i < mListenableListImpl.size(); i++) {
      // The returned element is discarded, because only the effect of calling get is wanted. For a
      // vector of three elements, get(0), get(1) and get(2) run in that order.
      mListenableListImpl.get(i);
    }
  }

  @Override
  public void add(int index, Object object) {
    mListenableListImpl.add(index, object);
  }

  @Override
  public boolean add(Object object) {
    return mListenableListImpl.add(object);
  }

  @Override
  public boolean addAll(Collection collection) {
    return mListenableListImpl.addAll(collection);
  }

  @Override
  public boolean addAll(int index, Collection collection) {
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
    return mListenableListImpl.set(index, object);
  }

  @Override
  public int size() {
    return mListenableListImpl.size();
  }

  /**
   * The sub-list is whatever the delegate returns, so how it reacts to later changes in this list
   * is the delegate's behaviour.
   */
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
