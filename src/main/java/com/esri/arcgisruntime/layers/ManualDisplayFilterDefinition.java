package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreManualDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.List;

/** A display filter definition with an active filter chosen from a list of available Display Filters.
  *
  * @see DisplayFilter
  * @see DisplayFilterDefinition
  */
public final class ManualDisplayFilterDefinition 
        extends DisplayFilterDefinition {
    
    private final CoreManualDisplayFilterDefinition mCoreManualDisplayFilterDefinition;
    private List<DisplayFilter> mAvailableFilters;

    @Override
    public CoreManualDisplayFilterDefinition getInternal() {
        return mCoreManualDisplayFilterDefinition;
    }
    
    private ManualDisplayFilterDefinition(CoreManualDisplayFilterDefinition peer) {
        super(peer);
        mCoreManualDisplayFilterDefinition = peer;
    }
    
    /** Constructs the display filter definition.
      *
      * @param activeFilter the active filter
      * @param availableFilters a list of filters 
      */
    public ManualDisplayFilterDefinition(DisplayFilter activeFilter, Iterable<DisplayFilter> availableFilters) {
        this(toCore(activeFilter, availableFilters));
    }
    
    private static CoreManualDisplayFilterDefinition toCore(DisplayFilter activeFilter, Iterable<DisplayFilter> availableFilters) {
        // A null activeFilter is allowed and leaves no filter active; availableFilters must not be
        // null.
        Preconditions2.checkNotNull(availableFilters, "availableFilters");
        return new CoreManualDisplayFilterDefinition(
                activeFilter == null ? null : activeFilter.getInternal(),
                CoreConverter.toCoreVector(availableFilters, DisplayFilter.class)
        );
    }
    
    /** Returns a ManualDisplayFilterDefinition wrapper for a CoreManualDisplayFilterDefinition object.
      */
    public static ManualDisplayFilterDefinition createFromInternal(CoreManualDisplayFilterDefinition coreActiveDisplayFilter) {
        if (coreActiveDisplayFilter == null) {
            return null;
        }
        // Each call builds a new wrapper; these wrappers are not cached by peer.
        return new ManualDisplayFilterDefinition(coreActiveDisplayFilter);
    }

    /** The filter currently marked as active, or null if there is none.
      */
    public DisplayFilter getActiveFilter() {
        return CoreEnumConverter.toDisplayFilter(
                mCoreManualDisplayFilterDefinition.getActiveFilter()
        );
    }

    /** Returns the list of display filters available to this definition.
      */
    public List<DisplayFilter> getAvailableFilters() {
        if (mAvailableFilters == null) {
            // The list is a live view created once: writes go straight to the core vector and
            // elements are converted when first read.
            mAvailableFilters = new CoreVectorList2(mCoreManualDisplayFilterDefinition.getAvailableFilters());
        }
        return mAvailableFilters;
    }

    /** Sets the active filter.
      */
    public void setActiveFilter(DisplayFilter activeFilter) {
        mCoreManualDisplayFilterDefinition.setActiveFilter(activeFilter == null ? null : activeFilter.getInternal());
    }
}
