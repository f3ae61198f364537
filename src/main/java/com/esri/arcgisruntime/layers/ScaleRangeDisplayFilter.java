package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import unnamed.IllegalStateHelper;

/**
 * {@link DisplayFilter} implementation based on minimum and maximum scales.
 */
public class ScaleRangeDisplayFilter extends DisplayFilter {

  /**
   * Each wrapper type keeps its own cache so createFromInternal returns the same Java object for
   * the same core filter.
   */
  private static final WrapperCache.Callback WRAPPER_CALLBACK = new IllegalStateHelper(3);
  private static final WrapperCache WRAPPER_CACHE = new WrapperCache(ScaleRangeDisplayFilter.WRAPPER_CALLBACK);

  private final CoreScaleRangeDisplayFilter mCoreScaleRangeDisplayFilter;

  @Override
  public CoreScaleRangeDisplayFilter getInternal() {
    return mCoreScaleRangeDisplayFilter;
  }

  /**
   * Constructs a ScaleRangeDisplayFilter.
   *
   * @param name A name associated with this display filter
   * @param whereClause SQL where clause for filtering items in the display filter
   * @param minScale Minimum scale at which the filter is visible
   * @param maxScale Maximum scale at which the filter is visible
   */
  public ScaleRangeDisplayFilter(String name, String whereClause, double minScale, double maxScale) {
    this(createCore(name, whereClause, minScale, maxScale), true);
  }

  private static ScaleRangeDisplayFilter wrapUncached(CoreScaleRangeDisplayFilter coreScaleRangeDisplayFilter) {
    return new ScaleRangeDisplayFilter(coreScaleRangeDisplayFilter, false);
  }

  /**
   * Only public construction registers in the cache; wrappers made by wrapInternal stay out of it,
   * so the cache can create them on demand without a duplicate entry.
   */
  private ScaleRangeDisplayFilter(CoreScaleRangeDisplayFilter coreScaleRangeDisplayFilter, boolean shouldCache) {
    super(coreScaleRangeDisplayFilter, false);
    mCoreScaleRangeDisplayFilter = coreScaleRangeDisplayFilter;
    if (shouldCache) {
      WRAPPER_CACHE.register(this, coreScaleRangeDisplayFilter);
    }
  }

  /**
   * Both strings are checked before the core object exists; scales are passed through with no
   * range or ordering check.
   */
  private static CoreScaleRangeDisplayFilter createCore(String name, String whereClause, double minScale,
      double maxScale) {
    Preconditions2.checkString(name, "name");
    Preconditions2.checkString(whereClause, "whereClause");
    return new CoreScaleRangeDisplayFilter(name, whereClause, minScale, maxScale);
  }

  // Creates a wrapper without registering it in the wrapper cache.
  public static ScaleRangeDisplayFilter wrapInternal(
      CoreScaleRangeDisplayFilter coreScaleRangeDisplayFilter) {
    return ScaleRangeDisplayFilter.wrapUncached(coreScaleRangeDisplayFilter);
  }

  /**
   * Reuses a cached wrapper for a known core filter, so two lookups of one filter give identical
   * objects.
   */
  public static ScaleRangeDisplayFilter createFromInternal(
      CoreScaleRangeDisplayFilter coreScaleRangeDisplayFilter) {
    if (coreScaleRangeDisplayFilter == null) {
      return null;
    } else {
      return (ScaleRangeDisplayFilter) WRAPPER_CACHE.getOrCreate(coreScaleRangeDisplayFilter);
    }
  }

  /**
   * Gets the maximum scale at which the filter is visible.
   *
   * @return the maximum scale
   */
  public double getMaxScale() {
    return mCoreScaleRangeDisplayFilter.getMaxScale();
  }

  /**
   * Gets the minimum scale at which the filter is visible.
   *
   * @return the minimum scale
   */
  public double getMinScale() {
    return mCoreScaleRangeDisplayFilter.getMinScale();
  }

  /**
   * Sets the maximum scale at which the filter is visible.
   */
  public void setMaxScale(double maxScale) {
    mCoreScaleRangeDisplayFilter.setMaxScale(maxScale);
  }

  /**
   * Sets the minimum scale at which the filter is visible.
   */
  public void setMinScale(double minScale) {
    mCoreScaleRangeDisplayFilter.setMinScale(minScale);
  }
}
