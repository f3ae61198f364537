package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreFloorSite;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;

import java.util.List;

import unnamed.MultiTypeFactory;

/**
 * The illustration of a site as geometries and the values pulled from the Site source.
 */
public class FloorSite {

  private static final WrapperCache.Callback WRAPPER_CALLBACK = new MultiTypeFactory(19);
  private static final WrapperCache WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);
  private final CoreFloorSite mCoreFloorSite;
  private Geometry mGeometry;

  /**
   * With addToCache true, the new wrapper is registered in WRAPPER_CACHE against its core object,
   * so later createFromInternal calls for that core object can find it.
   */
  private FloorSite(CoreFloorSite coreFloorSite, boolean addToCache) {
    mCoreFloorSite = coreFloorSite;

    if (addToCache) {
      WRAPPER_CACHE.put(this, coreFloorSite);
    }
  }

  /**
   * Never registers the wrapper, so every call makes a new FloorSite and createFromInternal does
   * not return it.
   */
  private static FloorSite createWithoutCache(CoreFloorSite coreFloorSite) {
    return new FloorSite(coreFloorSite, false);
  }

  public static FloorSite wrapInternal(CoreFloorSite coreFloorSite) {
    return createWithoutCache(coreFloorSite);
  }

  /**
   * Null in gives null out. Otherwise the wrapper is always taken from WRAPPER_CACHE and never
   * constructed directly here.
   */
  public static FloorSite createFromInternal(CoreFloorSite coreFloorSite) {
    if (coreFloorSite == null) {
      return null;
    }

    return (FloorSite) WRAPPER_CACHE.get(coreFloorSite);
  }

  /**
   * Gets the collection of FloorFacility.
   *
   * @return collection of FloorFacility objects
   */
  public List<FloorFacility> getFacilities() {

    return LazyCoreArrayList.wrapCoreArray(mCoreFloorSite.getFacilities());
  }

  /**
   * Gets the Geometry of the site.
   *
   * @return geometry of the site
   */
  public Geometry getGeometry() {

    // Converted on the first call only. Later calls return the same Geometry without reading the
    // core object again.
    if (mGeometry == null) {
      mGeometry = CoreEnumConverter.toGeometry(mCoreFloorSite.getGeometry());
    }
    return mGeometry;
  }

  public CoreFloorSite getInternal() {
    return mCoreFloorSite;
  }

  /**
   * Gets the name of the site.
   *
   * @return name of the site
   */
  public String getName() {

    return mCoreFloorSite.getName();
  }

  /**
   * Gets the site id.
   *
   * @return site id
   */
  public String getSiteId() {

    return mCoreFloorSite.getSiteId();
  }
}
