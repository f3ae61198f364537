package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionInfo;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/**
 * Read-only view of a core OGC feature collection info; only the extent is converted once and then
 * cached.
 */
public final class OgcFeatureCollectionInfo {
    private final CoreOGCFeatureCollectionInfo mCoreOGCFeatureCollectionInfo;
    private Envelope mExtent;
    
    private OgcFeatureCollectionInfo(CoreOGCFeatureCollectionInfo peer) {
        mCoreOGCFeatureCollectionInfo = peer;
    }
    
    /** Returns a OgcFeatureCollectionInfo wrapper for a CoreOGCFeatureCollectionInfo object.
      */
    public static OgcFeatureCollectionInfo createFromInternal(CoreOGCFeatureCollectionInfo coreOGCFeatureCollectionInfo) {
        if (coreOGCFeatureCollectionInfo != null) {
            return new OgcFeatureCollectionInfo(coreOGCFeatureCollectionInfo);
        }
        return null;
    }

    /** Gets the collection ID of the feature collection.
      */
    public String getCollectionId() {
        return this.mCoreOGCFeatureCollectionInfo.getCollectionId();
    }

    /** Gets the description of the feature collection.
      */
    public String getDescription() {
        return this.mCoreOGCFeatureCollectionInfo.getDescription();
    }

    /** Gets the extent of the feature collection.
      */
    public Envelope getExtent() {
        // The converted extent is stored, so later calls return the same Envelope instance.
        if (mExtent == null) {
            mExtent = CoreEnumConverter.toEnvelope(
                    this.mCoreOGCFeatureCollectionInfo.getExtent()
            );
        }
        return mExtent;
    }

    /** Gets the core ogc feature collection info.
      *
      * @return the core ogc feature collection info
      */
    public CoreOGCFeatureCollectionInfo getInternal() {
        return this.mCoreOGCFeatureCollectionInfo;
    }

    /** Gets the title of the feature collection.
      */
    public String getTitle() {
        return this.mCoreOGCFeatureCollectionInfo.getTitle();
    }
}
