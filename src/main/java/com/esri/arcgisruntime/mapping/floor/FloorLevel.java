package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreFloorLevel;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

import unnamed.MultiTypeFactory;

/**
 * Level within a FloorFacility.
 * <p>
 * A FloorLevel represents a particular floor of a FloorFacility.
 */
public final class FloorLevel {

  /**
   * Creates an object from an internal core object.
   */
  public static FloorLevel createFromInternal(CoreFloorLevel coreFloorLevel) {
    // A cached wrapper keeps the facility and geometry it has read; the visibility flag, however,
    // is read from the core on every call.
    return coreFloorLevel != null ? (FloorLevel) WRAPPER_CACHE.getOrCreate(coreFloorLevel) : null;
  }

  /**
   * The floor facility that owns this floor level.
   *
   * @return floor facility floor facility
   */
  public FloorFacility getFacility() {
    // Facility is resolved through the FloorFacility cache, so levels of one facility normally
    // share a single facility wrapper.
    if (mFacility == null) {
      mFacility = FloorFacility.createFromInternal(mCoreFloorLevel.getFacility());
    }
    return mFacility;
  }

  /**
   * Geometry of the level.
   *
   * @return geometry geometry of the level
   */
  public Geometry getGeometry() {
    if (mGeometry == null) {
      mGeometry = CoreEnumConverter.toGeometry(mCoreFloorLevel.getGeometry());
    }
    return mGeometry;
  }

  /**
   * Retrieves the internal core object represented by this object.
   * 
   * @return the internal core object
   */
  public CoreFloorLevel getInternal() {
    return mCoreFloorLevel;
  }

  /**
   * Unique level ID for this floor level.
   *
   * @return level ID
   */
  public String getLevelId() {
    return mCoreFloorLevel.getLevelId();
  }

  /**
   * Level number.
   *
   * @return level number
   */
  public int getLevelNumber() {
    return mCoreFloorLevel.getLevelNumber();
  }

  /**
   * The long name (for example Ground).
   *
   * @return longName long name
   */
  public String getLongName() {
    return mCoreFloorLevel.getLongName();
  }

  /**
   * The short name (for example LL1).
   *
   * @return shortName short name
   */
  public String getShortName() {
    return mCoreFloorLevel.getShortName();
  }

  /**
   * Vertical order of the level.
   * 
   * @return verticalOrder vertical order
   */
  public int getVerticalOrder() {
    return mCoreFloorLevel.getVerticalOrder();
  }

  /**
   * Gets the visibility flag.
   * 
   * @return the visibility flag
   */
  public boolean isVisible() {
    return mCoreFloorLevel.isVisible();
  }

  /**
   * Sets the visibility flag.
   * 
   * @param visible the visibility flag
   */
  public void setVisible(boolean visible) {
    // Writes straight to the core object; every wrapper of the same core level sees the change.
    mCoreFloorLevel.setVisible(visible);
  }

  private FloorLevel(CoreFloorLevel coreFloorLevel, boolean fromCache) {
    mCoreFloorLevel = coreFloorLevel;
    if (fromCache) {
      WRAPPER_CACHE.register(this, coreFloorLevel);
    }
  }

  private static FloorLevel wrapUncached(CoreFloorLevel coreFloorLevel) {
    return new FloorLevel(coreFloorLevel, false);
  }

  final private CoreFloorLevel mCoreFloorLevel;

  // Cached wrappers
  private FloorFacility mFacility;
  private Geometry mGeometry;

  private static final WrapperCache.Callback WRAPPER_CALLBACK = new MultiTypeFactory(17);

  private static final WrapperCache WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);

  /**
   * Always returns a new, unregistered wrapper, which bypasses the cache.
   */
  public static FloorLevel wrap(final CoreFloorLevel value) {
        return wrapUncached(value);
    }
}
