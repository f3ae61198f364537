package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreFloorFacility;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;

import java.util.List;

import unnamed.MultiTypeFactory;

/**
 * Facility of the floor aware content.
 */
public final class FloorFacility {

  /**
   * Creates an object from an internal core object.
   */
  public static FloorFacility createFromInternal(CoreFloorFacility coreFloorFacility) {
    // Wrappers come from a shared cache, so one core object normally maps to one FloorFacility
    // instance, and the cached geometry and site are shared by every caller.
    return coreFloorFacility != null ? (FloorFacility) WRAPPER_CACHE.getOrCreate(coreFloorFacility) : null;
  }

  /**
   * Unique facility ID for this FloorFacility.
   *
   * @return facility ID
   */
  public String getFacilityId() {
    return mCoreFloorFacility.getFacilityId();
  }

  /**
   * Geometry of the facility.
   *
   * @return geometry geometry of the facility
   */
  public Geometry getGeometry() {
    if (mGeometry == null) {
      mGeometry = CoreEnumConverter.toGeometry(mCoreFloorFacility.getGeometry());
    }
    return mGeometry;
  }

  /**
   * Retrieves the internal core object represented by this object.
   * 
   * @return the internal core object
   */
  public CoreFloorFacility getInternal() {
    return mCoreFloorFacility;
  }

  /**
   * FloorLevels defined by this facility.
   *
   * @return levels a list of all the levels defined by this facility
   */
  public List<FloorLevel> getLevels() {
    // A new lazy list is built on each call; FloorLevel objects inside it are wrapped when they
    // are first accessed.
    return LazyCoreArrayList.wrapCoreArray(mCoreFloorFacility.getLevels());
  }

  /**
   * The facility name.
   *
   * @return facility name facility name
   */
  public String getName() {
    return mCoreFloorFacility.getName();
  }

  /**
   * The site this facility belongs to.
   *
   * @return site site that this facility belongs to
   */
  public FloorSite getSite() {
    if (mSite == null) {
      mSite = FloorSite.createFromInternal(mCoreFloorFacility.getSite());
    }
    return mSite;
  }

  /**
   * Only instances built for the cache register themselves with it; wrap() creates separate
   * instances that are never registered.
   */
  private FloorFacility(CoreFloorFacility coreFloorFacility, boolean fromCache) {
    mCoreFloorFacility = coreFloorFacility;
    if (fromCache) {
      WRAPPER_CACHE.register(this, coreFloorFacility);
    }
  }

  private static FloorFacility wrapUncached(CoreFloorFacility coreFloorFacility) {
    return new FloorFacility(coreFloorFacility, false);
  }

  final private CoreFloorFacility mCoreFloorFacility;

  // Cached wrappers
  private Geometry mGeometry;
  private FloorSite mSite;

  private static final WrapperCache.Callback WRAPPER_CALLBACK = new MultiTypeFactory(16);

  private static final WrapperCache WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);

  /**
   * Always returns a new, unregistered wrapper, which bypasses the cache used by
   * createFromInternal.
   */
  public static FloorFacility wrap(final CoreFloorFacility value) {
        return wrapUncached(value);
    }
}
