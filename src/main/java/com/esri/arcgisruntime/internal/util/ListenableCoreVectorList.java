/*
 * Extends the cached CoreVector list so that every change is announced as a ListChangedEvent whose
 * source is the wrapper list given at construction. Changes made through this list's methods
 * notify after the superclass has updated the cache and vector. Elements that the vector reports
 * as added arrive through the element-added callback, which acts only while updateDepth is zero.
 * Bulk operations raise updateDepth around their per-element work, so single-element events are
 * suppressed and one event covers the whole batch.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementAddedCallback;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * List implementation that wraps a CoreVector. Writes are routed through the Core
 * API. Reads are potentially satisfied using an object cache.
 * <p/>
 * By utilizing a mutation counter, the list implementation ignores updates to
 * itself that come in from JNI.
 *
 */
public final class ListenableCoreVectorList 
        extends CoreVectorList2 
        implements ListenableList
{
    private final CoreVector mCoreVector;
 
    /**
     * Copy-on-write lets a listener add or remove listeners during dispatch without disturbing the
     * loop in progress.
     */
    private final List<ListChangedNotifier> mListenerList = new CopyOnWriteArrayList<ListChangedNotifier>();
    private final ListenableList mWrapper;
    private final ListChangedListener mInternalListChangedListener;
    private final CoreElementAddedCallback mCoreElementAddedCallbackListener = new CoreElementAddedCallback() {
        @Override
        public void onElementAdded(long index, CoreElement coreElement) {

            // A nonzero depth means this list is itself changing the vector and updates the cache
            // and notifies on its own, so the callback is skipped to avoid a second insert and a
            // second event.
            if (updateDepth == 0){
                Object value = CoreConverter.toObject(coreElement);
                cache.add((int) index, value);
                List l = new ArrayList<Object>();
                l.add(value);
                dispatchAdded((ListenableCoreVectorList) ListenableCoreVectorList.this, index, l);
            }

        }
    };
    
    public ListenableCoreVectorList(ListenableList wrapper, CoreVector coreVector) {
        this(wrapper, coreVector, null);
    }
    
    public ListenableCoreVectorList(ListenableList wrapper, CoreVector coreVector, ListChangedListener internalListChangedListener) {
        super(coreVector);
        mWrapper = wrapper;
        mCoreVector = coreVector;
        // Registered after super has filled the cache, so callback indices line up with cache
        // slots.
        mCoreVector.setElementAddedCallback(mCoreElementAddedCallbackListener);  
        mInternalListChangedListener = internalListChangedListener;
    }

    private void dispatchEvent(ListChangedEvent event) {
        // The internal listener is told before any registered listener.
        if (mInternalListChangedListener != null) {
            mInternalListChangedListener.listChanged(event);
        }
        if (!(mListenerList.isEmpty())) {
            for (final ListChangedNotifier listener : mListenerList) {
                listener.notifyListChanged(event);
            }
        }
    }

    @Override
    public final void add(int index, Object object) {
        super.add(index, object);
        // Depth is zero unless this add runs inside addAll, whose single batched event already
        // covers the element.
        if (updateDepth == 0){
            List l = new ArrayList<Object>();
            l.add(object);
            notifyAdded(index, l);
        }
    }
    
    @Override
    public final boolean add(Object object) {
        // Size is taken before the append, so the event reports the new element's position; for a
        // list of 3 that is index 3.
        final int i = size();
        boolean bool = super.add(object);
        if (updateDepth == 0) {
            List l = new ArrayList<Object>();
            l.add(object);
            notifyAdded(i,  l);
        }
        return bool;
    }
    
    @Override
    public final boolean addAll(int index, Collection collection) {
        boolean bool = true;
        try {
            ++updateDepth;
            // The inherited addAll calls add(int, Object) once per element, and the raised depth
            // suppresses those events so only the one below is sent, starting at the given index.
            bool = super.addAll(index, collection);
        } finally {
            --updateDepth;
        }
        List l = new ArrayList<Object>(collection);
        notifyAdded(index, l);
        return bool;
    }
    
    @Override
    public final boolean addAll(Collection collection) {
        boolean bool = true;
        // Captured before adding, so the single event starts at the first appended position: a
        // list of 2 given [a, b] reports index 2 with [a, b].
        int i = size();
        try {
            ++updateDepth;
            bool = super.addAll(collection);
        } finally {
            --updateDepth;
        }
        List l = new ArrayList<Object>(collection);
        notifyAdded(i, l);
        return bool;
    }



    @Override
    public final void addListChangedListener(ListChangedListener listener) {
        Preconditions2.checkNotNull(listener, "listener");
        mListenerList.add(new HandlerListChangedNotifier(listener));
    }

    @Override
    public final void clear() {
        List l = null;
        if (size() > 0) {
            // Copied through get before clearing, so listeners receive every removed object,
            // including ones never loaded into the cache.
            l = new ArrayList<Object>(this);
        }
        super.clear();
        if (l != null) {
            notifyRemoved(0, l);
        }
    }
    
    @Override
    public final Object remove(int index) {
        Object removed = super.remove(index);
        if (updateDepth == 0) {
            List l = new ArrayList<Object>();
            l.add(removed);
            notifyRemoved(index, l);
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Objects.requireNonNull(collection);
        boolean bool;
        List l;
        bool = false;
        if (!(collection.isEmpty())) {
            Iterator iterator;
            l = new ArrayList<Object>();
            try {
                ++updateDepth;
                iterator = iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    if (collection.contains(object)) {
                        // The iterator's removal goes through remove(int), whose per-item event
                        // the raised depth suppresses.
                        iterator.remove();
                        l.add(object);
                        bool = true;
                    }
                }
            } finally {
                --updateDepth;
            }
            if (bool) {
                // Matches can be scattered through the list, so the batched event carries index -1
                // instead of a position.
                notifyRemoved(-1, l);
            }

        }

        return bool;
    }

    @Override
    public final boolean removeListChangedListener(ListChangedListener listener) {
        Preconditions2.checkNotNull(listener, "listener");
        for (final ListChangedNotifier element : mListenerList) {
            // Listeners are matched by identity on the wrapped listener, and only the first match
            // is removed.
            if (element.getListener() == listener) {
                return mListenerList.remove(element);
            }
        }
        return false;
    }

    private void notifyAdded(long index, List list) {
        // No event is built when nobody would receive it.
        if ((mInternalListChangedListener == null)
                && (mListenerList.isEmpty())) {
            return;
        }
        // Listeners get an unmodifiable view of the changed elements.
        ListChangedEvent event = new ListChangedEvent(mWrapper, (int) index, Collections.unmodifiableList(list), ListChangedEvent.Action.ADDED);
        dispatchEvent(event);
    }

    private void notifyRemoved(long index, List list) {
        if ((mInternalListChangedListener == null)
                && (mListenerList.isEmpty())) {
            return;
        }
        ListChangedEvent event = new ListChangedEvent(mWrapper, (int) index, Collections.unmodifiableList(list), ListChangedEvent.Action.REMOVED);
        dispatchEvent(event);
    }

    public static void dispatchAdded(ListenableCoreVectorList listenableCoreVectorList, long index, List l) {
        listenableCoreVectorList.notifyAdded(index, l);
    }
}
