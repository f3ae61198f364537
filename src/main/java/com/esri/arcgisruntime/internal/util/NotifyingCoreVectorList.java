/*
 * Extends the cached CoreVector list with a hook that subclasses implement, called after each
 * mutating method returns normally.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreVector;

import java.util.Collection;

public abstract class NotifyingCoreVectorList extends CoreVectorList2
{

    public NotifyingCoreVectorList(CoreVector coreVector) {
        super(coreVector);
    }

    /**
     * The hook is not called when the superclass throws. Adding a collection that is not a
     * CoreVectorList2 calls add(Object) once per element, so two elements fire the hook three
     * times, while clear fires it once.
     */
    public abstract void onListChanged();


    @Override
    public void add(int index, Object object) {
        super.add(index, object);
        onListChanged();
    }

    @Override
    public boolean add(Object object)
    {
        boolean bool = super.add(object);

        onListChanged();
        return bool;
    }

    @Override
    public boolean addAll(Collection collection)
    {
        boolean bool = super.addAll(collection);

        onListChanged();
        return bool;
    }


    @Override
    public void clear()
    {
        super.clear();

        onListChanged();
    }

    @Override
    public Object remove(int index)
    {
        Object removed = super.remove(index);

        onListChanged();
        return removed;
    }

    @Override
    public Object set(int index, Object object)
    {
        Object previous = super.set(index, object);

        onListChanged();
        return previous;
    }


}
