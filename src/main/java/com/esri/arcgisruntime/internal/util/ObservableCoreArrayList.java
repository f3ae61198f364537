package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArrayObservable;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementAddedCallback;
import com.esri.arcgisruntime.internal.jni.CoreElementRemovedCallback;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A lazy list kept in sync with a native observable array. Native add and remove callbacks update
 * the cache and notify listeners.
 */
public final class ObservableCoreArrayList extends LazyCoreArrayList implements ListenableList {

  /**
   * If this is null, the list itself is reported as the event source.
   */
  private final ListenableList<Object> mWrapper;
  private final CoreArrayObservable mCoreArrayObservable;
  /**
   * Copy-on-write lets listeners be added or removed while an event is being sent.
   */
  private final List<ListChangedNotifier> mListenerList = new CopyOnWriteArrayList<>();
  private final CoreElementAddedCallback mElementAddedCallbackListener = new CoreElementAddedCallback() {
    @Override
    public void onElementAdded(long index, CoreElement coreElement) {
      Object addedObject = CoreConverter.toObject(coreElement);
      // The cache has to be shifted at the same index as the native insert, so that later get(i)
      // calls stay aligned.
      cache.add((int) index, addedObject);
      List<Object> addedItems = new ArrayList<>();
      addedItems.add(addedObject);

      dispatchAdded(index, addedItems);
    }
  };
  private final CoreElementRemovedCallback mElementRemovedCallbackListener = new CoreElementRemovedCallback() {
    @Override
    public void onElementRemoved(long index, CoreElement coreElement) {

      // findExistingElement always returns null, so removals always convert a new object from the
      // native element.
      Object removedObject = findExistingElement(coreElement);

      if (removedObject != null) {
        // dispose of the removed coreElement directly, since it is a pointer to an existing element in the parent object
        coreElement.dispose();
      } else {
        // create a new object
        removedObject = CoreConverter.toObject(coreElement);
      }

      List<Object> removedItems = new ArrayList<>();
      removedItems.add(removedObject);

      // The cache is shrunk at the same index as the native removal, so that later get(i) calls stay aligned.
      cache.remove((int) index);
      dispatchRemoved(index, removedItems);
    }
  };

  /**
   * A list backed by a {@link CoreArrayObservable}, with change events delegated to the parent object
   * (this is useful when the parent has access to a collection property that is the CoreArrayObservable)
   *
   * @param wrapperList        a wrapper that should be delegated to, when creating ListChangedEvents.
   * @param coreArrayObservable the observable being wrapped.
   */
  public ObservableCoreArrayList(ListenableList<Object> wrapperList, CoreArrayObservable coreArrayObservable) {
    super(coreArrayObservable);
    mWrapper = wrapperList;
    mCoreArrayObservable = coreArrayObservable;

    // set up the cache, reusing the observable elements
    for (long i = 0; i < mCoreArrayObservable.getSize(); i++) {
      // Fills every slot at once, so listeners see objects that are already converted.
      cache.set((int) i, CoreConverter.toObject(mCoreArrayObservable.getElement(i)));
    }

    // listen for core change events
    mCoreArrayObservable.setElementAddedCallback(mElementAddedCallbackListener);
    // Callbacks are registered only after the cache is filled, so a native event cannot reach a
    // partly built cache.
    mCoreArrayObservable.setElementRemovedCallback(mElementRemovedCallbackListener);
  }

  private void dispatchAdded(long index, List<Object> addedItems) {

    if (!mListenerList.isEmpty()) {
      // dispatch event to listeners
      ListChangedEvent<Object> event = new ListChangedEvent<>(mWrapper == null ? this : mWrapper,
              (int) index, Collections.unmodifiableList(addedItems), ListChangedEvent.Action.ADDED);
      for (ListChangedNotifier listChangedNotifier : mListenerList) {
        listChangedNotifier.notifyListChanged(event);
      }
    }
  }

  private void dispatchRemoved(long index, List<Object> removedItems) {
    if (!mListenerList.isEmpty()) {
      // dispatch event to listeners
      ListChangedEvent<Object> event = new ListChangedEvent<>(mWrapper == null ? this : mWrapper,
              (int) index, Collections.unmodifiableList(removedItems), ListChangedEvent.Action.REMOVED);
      for (ListChangedNotifier listChangedNotifier : mListenerList) {
        listChangedNotifier.notifyListChanged(event);
      }
    }
  }

  private Object findExistingElement(CoreElement coreElement) {
    // existing Java elements are not looked up, so the caller always creates a new object
    return null;
  }

  /**
   * Adds a listener that will be notified when elements are added or removed from this list.
   *
   * @param listener The listener to add. Must not be null.
   */
  public void addListChangedListener(ListChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");

    mListenerList.add(new HandlerListChangedNotifier(listener));
  }

  /**
   * Removes a listener that will be notified when elements are added or removed from this list.
   *
   * @param listener The listener to remove. Must not be null.
   *
   * @return True if the list was changed, false otherwise.
   */
  public boolean removeListChangedListener(ListChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");

    for (ListChangedNotifier notifier : mListenerList) {
      // Listeners are matched by identity, not equals(). Only the first matching notifier is
      // removed.
      if (notifier.getListener() == listener) {
        return mListenerList.remove(notifier);
      }
    }
    return false;
  }
}
