package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import unnamed.SwitchHandler;

/**
 * Named filter holding a where clause, wrapping a CoreDisplayFilter. Wrappers made by the public
 * constructors are registered in WRAPPER_CACHE so that createFromInternal can return them for the
 * same peer.
 */
public class DisplayFilter {
    
    private static final WrapperCache WRAPPER_CACHE;
    private static final WrapperCache.Callback WRAPPER_CALLBACK;
    
    private final CoreDisplayFilter mCoreDisplayFilter;
    
    public CoreDisplayFilter getInternal() {
        return mCoreDisplayFilter;
    }
    
    private static DisplayFilter createWrapper(CoreDisplayFilter peer) {
        return new DisplayFilter(peer, false);
    }
    
    public DisplayFilter(String name, String whereClause) {
        this(createCoreFilter(name, whereClause), true);
    }
    
    private static CoreDisplayFilter createCoreFilter(String name, String whereClause) {
        // Both the name and the where clause must be non-empty when a filter is constructed.
        Preconditions2.checkNotEmpty(name, "name");
        Preconditions2.checkNotEmpty(whereClause, "whereClause");
        return new CoreDisplayFilter(name, whereClause);
    }
    
    /**
     * A true value for registerWithCache adds this wrapper to WRAPPER_CACHE, so passing true for a
     * peer that already has a wrapper registers a second one.
     */
    public DisplayFilter(CoreDisplayFilter peer, boolean registerWithCache) {
        mCoreDisplayFilter = peer;
        if (registerWithCache) {
            WRAPPER_CACHE.register(this, peer);
        }
    }
    
    /** Wraps a CoreDisplayFilter object in a DisplayFilter.
      */
    public static DisplayFilter wrap(CoreDisplayFilter coreDisplayFilter) {
        return DisplayFilter.createWrapper(coreDisplayFilter);
    }
    
    /** Returns a DisplayFilter wrapper for a CoreDisplayFilter object.
      */
    public static DisplayFilter createFromInternal(CoreDisplayFilter coreDisplayFilter) {
        if (coreDisplayFilter == null) {
            return null;
        }
        return (DisplayFilter)WRAPPER_CACHE.get(coreDisplayFilter);
    }

    /**
     * The ID of the Display Filter.
     *
     * @return the identifier of the display filter
     */
    public String getFilterId() {
        return this.mCoreDisplayFilter.getFilterId();
    }

    /**
     * The name of the Display Filter.
     *
     * @return the name of the display filter
     */
    public String getName() {
        return this.mCoreDisplayFilter.getName();
    }

    /**
     * The Where Clause representative of the Display Filter.
     *
     * @return the conditional expression
     */
    public String getWhereClause() {
        return this.mCoreDisplayFilter.getWhereClause();
    }

    /**
     * Sets the name used to describe the display filter.
     *
     * @param value the value to set to name
     */
    public void setName(String value) {
        // An empty name is accepted here although the constructor rejects it; only null is
        // refused.
        Preconditions2.checkNotNull(value, "name");
        this.mCoreDisplayFilter.setName(value);
    }

    /**
     * Sets the Where clause of the display filter.
     *
     * @param value value to set to where clause
     */
    public void setWhereClause(String value) {
        // An empty where clause is refused here, the same rule as in the constructor.
        Preconditions2.checkNotEmpty(value, "whereClause");
        this.mCoreDisplayFilter.setWhereClause(value);
    }

    static {
        WRAPPER_CALLBACK = new SwitchHandler(22);
        WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);
    }
}
