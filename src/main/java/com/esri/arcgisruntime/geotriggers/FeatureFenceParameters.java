/*
 * Wraps a native feature-fence parameters object, which names a feature table whose features serve
 * as fences, with an optional buffer distance, area of interest and where clause. Setters write
 * straight through to the native object. The table and area-of-interest wrappers are cached on
 * first read or on set, so getters return the same instances.
 */
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreFeatureFenceParameters;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

public class FeatureFenceParameters extends FenceParameters {

  private Geometry mAreaOfInterest;
  private FeatureTable mFeatureTable;

  private final CoreFeatureFenceParameters mCoreFeatureFenceParameters;
  @Override
  public CoreFeatureFenceParameters getInternal() {
    return mCoreFeatureFenceParameters;
  }

  /**
   * Used by createFromInternal and, through this(...), by the public constructors. Calling
   * getFeatureTable here builds the table wrapper from the native object. The public constructors
   * then overwrite it with the caller's table, so the getter returns the very instance passed in.
   */
  private FeatureFenceParameters(CoreFeatureFenceParameters coreFeatureFenceParameters) {
    super(coreFeatureFenceParameters);
    mCoreFeatureFenceParameters = coreFeatureFenceParameters;

    // Cache the table wrapper.
    getFeatureTable();
  }

  public FeatureFenceParameters(FeatureTable featureTable, double bufferDistance) {
    this(toCoreWithDistance(featureTable, bufferDistance));
    mFeatureTable = featureTable;
  }

  /**
   * Validation sits in a static helper because the argument to this(...) must be computed before
   * any other statement runs. A null table fails here, before any native object is made.
   */
  private static CoreFeatureFenceParameters toCoreWithDistance(FeatureTable featureTable,
      double bufferDistance) {
    Preconditions2.checkNotNull(featureTable, "featureTable");
    return new CoreFeatureFenceParameters(featureTable.getInternal(), bufferDistance);
  }

  public FeatureFenceParameters(FeatureTable featureTable) {
    this(toCore(featureTable));
    mFeatureTable = featureTable;
  }

  private static CoreFeatureFenceParameters toCore(FeatureTable featureTable) {
    Preconditions2.checkNotNull(featureTable, "featureTable");
    return new CoreFeatureFenceParameters(featureTable.getInternal());
  }

  public static FeatureFenceParameters createFromInternal(
      CoreFeatureFenceParameters coreFeatureFenceParameters) {
    return (coreFeatureFenceParameters == null) ? null :
        new FeatureFenceParameters(coreFeatureFenceParameters);
  }

  /**
   * Converted from the native value on first call and then cached; setAreaOfInterest replaces the
   * cache so the cache and the native object stay in step.
   */
  public Geometry getAreaOfInterest() {
    if (mAreaOfInterest == null) {
      mAreaOfInterest = CoreEnumConverter.toGeometry(mCoreFeatureFenceParameters.getAreaOfInterest());
    }
    return mAreaOfInterest;
  }

  public FeatureTable getFeatureTable() {
    if (mFeatureTable == null) {
      mFeatureTable = CoreEnumConverter.toFeatureTable(mCoreFeatureFenceParameters.getFeatureTable());
    }
    return mFeatureTable;
  }

  /**
   * Not cached: each call reads the native where clause.
   */
  public String getWhereClause() {
    return mCoreFeatureFenceParameters.getWhereClause();
  }

  public void setAreaOfInterest(Geometry areaOfInterest) {
    mAreaOfInterest = areaOfInterest;
    // A null geometry clears the native area of interest instead of failing.
    mCoreFeatureFenceParameters.setAreaOfInterest(areaOfInterest == null ? null : areaOfInterest.getInternal());
  }

  public void setWhereClause(String whereClause) {
    Preconditions2.checkNotNull(whereClause, "whereClause");
    mCoreFeatureFenceParameters.setWhereClause(whereClause);
  }
}
