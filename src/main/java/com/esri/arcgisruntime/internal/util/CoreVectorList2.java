/*
 * Presents a native CoreVector as a java.util.List, converting elements between Java objects and
 * CoreElements through CoreConverter. A parallel cache holds one slot per vector element, left
 * null until get first reads that index, so each element is converted only on demand. Every
 * mutation updates the cache and the vector together. Each mutation also raises updateDepth around
 * the vector call, so code watching the vector can tell changes made through this list from
 * changes made elsewhere.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreVector;

import java.security.InvalidParameterException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List implementation that wraps a CoreVector. Writes are routed through the
 * Core API. Reads are potentially satisfied using an object cache.
 * <p/>
 * By utilizing a mutation counter, the list implementation ignores updates to
 * itself that come in from JNI.
 *
 */
public class CoreVectorList2 
        extends AbstractList
{
    private final CoreVector mCoreVector;
    /**
     * Fixed at construction; every write converts its object to this type before handing it to the
     * vector.
     */
    private final CoreElementType mCoreElementType;

    /**
     * Once filled, this has the same length as the vector; a null slot means that element has not
     * been converted yet.
     */
    protected final List cache = new ArrayList(); 
    /**
     * Count of vector mutations currently in progress through this list, where zero means none;
     * the finally blocks keep it balanced even when a core call throws.
     */
    protected int updateDepth;

    public CoreVectorList2(CoreVector coreVector) {
        if (coreVector == null) {
            throw new InvalidParameterException();
        }

        mCoreVector = coreVector;
        mCoreElementType = coreVector.getElementType();

        // Filled at construction so cache indices line up with vector indices from the start.
        fillCache();
    }


    public CoreVector getCoreVector() {
        return mCoreVector;
    }

    @Override
    public void add(int index, Object object) {

        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException();
        }

        fillCache();

        CoreElement coreElement = null;
        try {
            ++updateDepth;
            coreElement = CoreConverter.toCoreElement(object, mCoreElementType);
            cache.add(index, object);
            // The vector has not grown yet, so an index equal to its size means append: for a
            // vector of 3, index 3 calls add and index 1 calls insert.
            if (index == size()) {
                mCoreVector.add(coreElement);
            } else {
                mCoreVector.insert(index, coreElement);
            }
        } finally {
            --updateDepth;
            if (coreElement != null) {
                coreElement.dispose();
            }
        }

    }

    @Override
    public Object set(int index, Object object) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException();
        }

        // Read through get, so the old object is returned even when its slot still held an
        // unconverted placeholder.
        Object previous = get(index);
        CoreElement coreElement = null;
        try {
            ++updateDepth;
            coreElement = CoreConverter.toCoreElement(object, mCoreElementType);
            cache.set(index, object);
            mCoreVector.remove(index);
            mCoreVector.insert(index, coreElement);
        } finally {
            --updateDepth;
            if (coreElement != null) {
                coreElement.dispose();
            }
        }
        return previous;
    }

    @Override
    public int size() {
        return (int) mCoreVector.getSize();
    }

    @Override
    public Object get(int sourceIndex) {
        fillCache();

        final Object object = cache.get(sourceIndex);
        // A null slot is fetched from the vector, converted, stored back and returned, so later
        // reads of that index skip the conversion.
        if (object == null) {
            CoreElement coreElement = null;
            try {
                coreElement = mCoreVector.get(sourceIndex);
                Object newObject = CoreConverter.toObject(coreElement);

                // insert it into the cache
                cache.set(sourceIndex, newObject);
                return newObject;
            } finally {
                if (coreElement != null) {
                    coreElement.dispose();
                }
            }

        } else {
            return object;
        }
    }



    @Override
    public Object remove(int index) {
        fillCache();

        Object removed = null;
        CoreElement coreElement = null;
        try {
            removed = cache.remove(index);
            // Fetched before the vector drops it, because it is needed to build the returned
            // object when the cached slot was never loaded.
            coreElement = mCoreVector.get(index);
            try {
                ++updateDepth;
                mCoreVector.remove(index);
            } finally {
                --updateDepth;
            }

            if (removed == null) {

                removed = CoreConverter.toObject(coreElement);
            }
        } finally {

            if (coreElement != null) {
                coreElement.dispose();
            }
        }
        return removed;
    }

    @Override
    public void clear() {
        cache.clear();

        try {
            ++updateDepth;
            mCoreVector.removeAll();
        } finally {
            --updateDepth;
        }
    }

    @Override
    public boolean add(Object object) {
        fillCache();


        CoreElement coreElement = CoreConverter.toCoreElement(object, mCoreElementType);
        boolean bool = cache.add(object);
        try {
            ++updateDepth;
            mCoreVector.add(coreElement);
        } finally {
            --updateDepth;
            if (coreElement != null) {
                coreElement.dispose();
            }
        }

        return bool;
    }

    @Override
    public boolean addAll(Collection collection) {
        fillCache();

        if (collection instanceof CoreVectorList2) {
            cache.addAll(collection);
            try {
                ++updateDepth;
                // Both caches are aligned with their vectors, so appending the other cache,
                // placeholders included, keeps this one aligned after the core append; any core
                // result above -1 counts as success.
                return mCoreVector.addAll(((CoreVectorList2) collection).getCoreVector()) > -1;
            } finally {
                --updateDepth;
            }
        } else {
            // Other collections go through the inherited addAll, which calls add(Object) once per
            // element.
            return super.addAll(collection);
        }
    }

    // Pads an empty cache with placeholders so elements are loaded lazily on access.
    private void fillCache() {
        // Only an empty cache is filled, so loaded slots are never overwritten; a vector of 3 with
        // an empty cache gives [null, null, null].
        if (cache.size() == 0) {
            for (int i = 0; i < mCoreVector.getSize(); i += 1) {
                cache.add(null);
            }
        }
    }
}
