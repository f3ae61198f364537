package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingency;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;

import java.util.Collections;
import java.util.Map;

/**
 * Represents a list of values used in a contingent value.
 */
public class Contingency {
    /**
     * Subtype and values are resolved lazily from the core object and then cached for the life of
     * this wrapper.
     */
    private FeatureSubtype mSubtype;
    private Map<String, ContingentValue> mValues;
    private final CoreContingency mCoreContingency;

    private Contingency(CoreContingency coreContingencies) {
        mCoreContingency = coreContingencies;
    }

    /**
     * Creates a Contingency from an internal implementation object.
     *
     * @param coreContingencies the internal implementation object
     * @return new instance
     */
    public static Contingency createFromInternal(CoreContingency coreContingencies) {
        return coreContingencies == null ? null : new Contingency(coreContingencies);
    }

    /**
     * Gets the unique identifier of the contingency.
     *
     * @return the id of the contingency
     */
    public int getContingencyId() {
        return mCoreContingency.getContingencyId();
    }

    /**
     * Gets the internal implementation object.
     *
     * @return the internal implementation object
     */
    public CoreContingency getInternal() {
        return mCoreContingency;
    }

    /**
     * Gets the subtype associated with this contingency .
     *
     * @return the feature subtype
     */
    public FeatureSubtype getSubtype() {
        // If the core subtype is null, createFromInternal returns null, so this lookup is repeated
        // on every call.
        if (mSubtype == null) {
            mSubtype = FeatureSubtype.createFromInternal(mCoreContingency.getSubtype());
        }
        return mSubtype;
    }

    /**
     * Gets the list of contingent values.
     *
     * @return a collection of contingent values
     */
    public Map<String, ContingentValue> getValues() {
        if (mValues == null) {
            // The map is read-only; callers cannot add or remove contingent values through it.
            mValues = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreContingency.getValues()));
        }
        return mValues;
    }

    /**
     * Indicates if this contingency has been retired.
     *
     * @return true if it is retired. False otherwise.
     */
    public boolean isRetired() {
        return mCoreContingency.isRetired();
    }
}
