package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingentValuesResult;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Read-only view of a contingent values query result; both collections are wrapped lazily and
 * cached.
 */
public class ContingentValuesResult {

    private final CoreContingentValuesResult mCoreContingentValuesResult;

    private List<ContingentValue> mContingentValuesAllGroups;

    private Map<String, List<ContingentValue>> mContingentValuesByFieldGroup;

    /**
     * Constructor for internal use.
     */
    private ContingentValuesResult(CoreContingentValuesResult core) {
        mCoreContingentValuesResult = core;
    }

    /**
     * Gets an instance of this Class from a CoreContingentValuesResult object.
     *
     * @param core CoreContingentValuesResult
     * @return ContingentValuesResult
     */
    public static ContingentValuesResult createFromInternal(CoreContingentValuesResult core) {
        return core == null ? null : new ContingentValuesResult(core);
    }

    /**
     * Gets a list of all contingent values for the feature.
     */
    public List<ContingentValue> getContingentValuesAllGroups() {
        if (mContingentValuesAllGroups == null) {
            // The list is wrapped once, and its elements are converted from the core array as they
            // are read.
            mContingentValuesAllGroups = LazyCoreArrayList.wrapCoreArray(mCoreContingentValuesResult.getContingentValuesAllGroups());
        }
        return mContingentValuesAllGroups;
    }

    /**
     * Gets a mapping of FieldGroup name to a list of ContingentValues allowed for that FieldGroup.
     */
    public Map<String, List<ContingentValue>> getContingentValuesByFieldGroup() {
        if (mContingentValuesByFieldGroup == null) {
            // Read-only map keyed by field group name.
            mContingentValuesByFieldGroup =
                    Collections.unmodifiableMap(new CoreDictionaryMap(mCoreContingentValuesResult.getContingentValuesByFieldGroup()));
        }
        return mContingentValuesByFieldGroup;
    }

    /**
     * Gets the internal implementation object.
     *
     * @return the internal implementation object
     */
    public CoreContingentValuesResult getInternal() {
        return mCoreContingentValuesResult;
    }
}
