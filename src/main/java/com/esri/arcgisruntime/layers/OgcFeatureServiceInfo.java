package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureServiceInfo;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;

import java.util.List;

/**
 * OGC Feature Service information as reported in the metadata.
 */
public final class OgcFeatureServiceInfo {
  private final CoreOGCFeatureServiceInfo mCoreOGCFeatureServiceInfo;

  private List<OgcFeatureCollectionInfo> mFeatureCollectionInfos;

  private OgcFeatureServiceInfo(CoreOGCFeatureServiceInfo internal) {
    mCoreOGCFeatureServiceInfo = internal;
  }

  /**
   * Null core info maps to null rather than an empty wrapper.
   */
  public static OgcFeatureServiceInfo createFromInternal(CoreOGCFeatureServiceInfo internal) {
    return internal != null ? new OgcFeatureServiceInfo(internal) : null;
  }

  /**
   * Gets the description associated with service.
   *
   * @return description
   */
  public String getDescription() {
    return mCoreOGCFeatureServiceInfo.getDescription();
  }

  /**
   * Gets the collection of Feature Collection info objects.
   *
   * @return feature collection info
   */
  public List<OgcFeatureCollectionInfo> getFeatureCollectionInfos() {
    // Wrapped once and reused, so callers share one list instance backed by the core array.
    if (mFeatureCollectionInfos == null) {
      mFeatureCollectionInfos = LazyCoreArrayList.wrapCoreArray(mCoreOGCFeatureServiceInfo.getFeatureCollectionInfos());
    }
    return mFeatureCollectionInfos;
  }

  /**
   * Gets the underlying internal object.
   *
   * @return native object
   */
  public CoreOGCFeatureServiceInfo getInternal() {
    return mCoreOGCFeatureServiceInfo;
  }

  /**
   * Gets the service title.
   *
   * @return title
   */
  public String getTitle() {
    return mCoreOGCFeatureServiceInfo.getTitle();
  }
}
