package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTableEditResult;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;

import java.util.List;

/**
 * Represents an individual result of an edit applied to a feature as defined by a specific feature table.
 * This object can hold results for either an add, update, or delete operation for one or more features associated
 * with a feature table.
 */
public final class FeatureTableEditResult {

    /**
     * The edit results and the table are looked up lazily and cached in this wrapper.
     */
    private final CoreFeatureTableEditResult mCoreFeatureTableEditResult;
    private List<FeatureEditResult> mFeatureEditResults;
    private FeatureTable mFeatureTable;

    private FeatureTableEditResult(CoreFeatureTableEditResult coreFeatureTableEditResult) {
        mCoreFeatureTableEditResult = coreFeatureTableEditResult;
    }

    /**
     * Creates a new instance using the given {@code CoreFeatureTableEditResult} object.
     *
     * @param coreFeatureTableEditResult the {@code CoreFeatureTableEditResult} instance
     *                                   to be used as an internal implementation
     * @return the new instance
     */
    public static FeatureTableEditResult createFromInternal(CoreFeatureTableEditResult coreFeatureTableEditResult) {
        // A null core result gives null instead of a wrapper.
        if (coreFeatureTableEditResult != null) {
            return new FeatureTableEditResult(coreFeatureTableEditResult);
        }
        return null;
    }

    /**
     * Gets an enumerable list of {@link FeatureEditResult}s corresponding to given a list of features
     * that have had an edit applied.
     *
     * @return a list of {@link FeatureEditResult}s
     */
    public List<FeatureEditResult> getEditResult() {
        if (mFeatureEditResults == null) {
            // Built on the first call, then the same list is returned on later calls.
            mFeatureEditResults = LazyCoreArrayList.wrapCoreArray(mCoreFeatureTableEditResult.getEditResults());
        }
        return mFeatureEditResults;
    }

    /**
     * Gets the FeatureTable associated with the FeatureEditResults.
     *
     * @return the feature table
     */
    public FeatureTable getFeatureTable() {
        if (mFeatureTable == null) {
            // A null result from the converter is not cached, so the conversion runs again on the
            // next call.
            mFeatureTable =
                    CoreEnumConverter.toFeatureTable(mCoreFeatureTableEditResult.getFeatureTable());
        }
        return mFeatureTable;
    }
}
