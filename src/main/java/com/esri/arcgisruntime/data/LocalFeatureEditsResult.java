package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreLocalFeatureEditsResult;
import com.esri.arcgisruntime.internal.util.CoreElementIterator;

import java.util.Iterator;

/**
 * A list of LocalFeatureEdits that were applied to a geodatabase.
 */
public final class LocalFeatureEditsResult implements Iterable<LocalFeatureEdit> {

    /**
     * Iterates the core edit list; only the most recent iterator is kept open.
     */
    private final CoreLocalFeatureEditsResult mCoreLocalFeatureEditsResult;

    private CoreElementIterator mLocalEditIterator;

    private LocalFeatureEditsResult(CoreLocalFeatureEditsResult coreLocalFeatureEditsResult) {
        mCoreLocalFeatureEditsResult = coreLocalFeatureEditsResult;
    }

    /**
     * Creates a LocalFeatureEditsResult from a CoreLocalFeatureEditsResult object.
     *
     * @param coreLocalFeatureEditsResult the CoreLocalFeatureEditsResult
     * @return a new LocalFeatureEditsResult
     */
    public static LocalFeatureEditsResult createFromInternal(CoreLocalFeatureEditsResult coreLocalFeatureEditsResult) {
        if (coreLocalFeatureEditsResult != null) {
            return new LocalFeatureEditsResult(coreLocalFeatureEditsResult);
        }
        return null;
    }

    @Override
    public Iterator<LocalFeatureEdit> iterator() {
        // the previous iterator is closed before a new one is handed out
        if (mLocalEditIterator != null) {
            // Closing the earlier iterator here means an earlier one from this object must not be
            // used after iterator() is called again.
            mLocalEditIterator.close();
        }

        mLocalEditIterator = new CoreElementIterator(mCoreLocalFeatureEditsResult.getIterator());
        return mLocalEditIterator;
    }
}
