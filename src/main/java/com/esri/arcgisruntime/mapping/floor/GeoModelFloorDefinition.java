package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreFacilityLayerDefinition;
import com.esri.arcgisruntime.internal.jni.CoreGeoModelFloorDefinition;
import com.esri.arcgisruntime.internal.jni.CoreLevelLayerDefinition;
import com.esri.arcgisruntime.internal.jni.CoreSiteLayerDefinition;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

/**
 * This contains metadata defining the configuration of services providing facility, level and site data.
 */
public final class GeoModelFloorDefinition implements JsonSerializable {

  /**
   * The three definition wrappers are filled in lazily from the core object unless the public
   * constructor supplied them.
   */
  private FacilityLayerDefinition mFacilityLayerDefinition;
  private LevelLayerDefinition mLevelLayerDefinition;
  private SiteLayerDefinition mSiteLayerDefinition;
  private final CoreGeoModelFloorDefinition mCoreGeoModelFloorDefinition;
  private Map<String, Object> mUnknownJson;
  private Map<String, Object> mUnsupportedJson;

  /**
   * Leaves the three definition fields null, so each getter builds its wrapper from the core
   * object on first use.
   */
  private GeoModelFloorDefinition(CoreGeoModelFloorDefinition coreGeoModelFloorDefinition) {
    mCoreGeoModelFloorDefinition = coreGeoModelFloorDefinition;
  }

  /**
   * Creates a new GeoModelFloorDefinition from the provided facility, level, and site definitions.
   */
  public GeoModelFloorDefinition(FacilityLayerDefinition facilityLayerDefinition,
      LevelLayerDefinition levelLayerDefinition, SiteLayerDefinition siteLayerDefinition) {
    // The core object is built inside the this() argument because that call must come first in a
    // constructor. This makes the null checks throw before any field is set. Keeping the caller's
    // objects afterwards means the getters return those same instances instead of new wrappers.
    this(createCoreGeoModelDefinition(facilityLayerDefinition, levelLayerDefinition, siteLayerDefinition));

    mFacilityLayerDefinition = facilityLayerDefinition;
    mLevelLayerDefinition = levelLayerDefinition;
    mSiteLayerDefinition = siteLayerDefinition;
  }

  private static CoreGeoModelFloorDefinition createCoreGeoModelDefinition(
      FacilityLayerDefinition facilityLayerDefinition, LevelLayerDefinition levelLayerDefinition,
      SiteLayerDefinition siteLayerDefinition) {

    // Facility and level definitions are required. The site definition is optional and reaches the
    // core constructor as null.
    Preconditions2.checkNotNull(facilityLayerDefinition, "facilityLayerDefinition");
    Preconditions2.checkNotNull(levelLayerDefinition, "levelLayerDefinition");

    CoreFacilityLayerDefinition coreFacilityLayerDefinition = facilityLayerDefinition.getInternal();
    CoreLevelLayerDefinition coreLevelLayerDefinition = levelLayerDefinition.getInternal();
    CoreSiteLayerDefinition coreSiteLayerDefinition = siteLayerDefinition == null ? null :
        siteLayerDefinition.getInternal();

    return new CoreGeoModelFloorDefinition(coreFacilityLayerDefinition, coreLevelLayerDefinition,
        coreSiteLayerDefinition);
  }

  /**
   * Creates a GeoModelFloorDefinition from the definition.
   */
  public static GeoModelFloorDefinition createFromInternal(
      CoreGeoModelFloorDefinition coreGeoModelFloorDefinition) {
    // Null in gives null out, so fromJson can return null when the core parser yields nothing.
    if (coreGeoModelFloorDefinition == null) {
      return null;
    }

    return new GeoModelFloorDefinition(coreGeoModelFloorDefinition);
  }

  /**
   * Returns an instance of GeoModelFloorDefinition using a JSON String.
   *
   * @param json the JSON string
   * @return an instance of GeoModelFloorDefinition
   */
  public static GeoModelFloorDefinition fromJson(String json) {
    // The string is validated before it reaches the core parser.
    Preconditions2.checkString(json, "json");

    final CoreGeoModelFloorDefinition coreGeoModelFloorDefinition = CoreGeoModelFloorDefinition.fromJSON(json);
    return createFromInternal(coreGeoModelFloorDefinition);
  }

  /**
   * Gets the FacilityLayerDefinition.
   *
   * @return a FacilityLayerDefinition
   */
  public FacilityLayerDefinition getFacilityLayerDefinition() {

    // Built once and kept. If the core object has no definition, createFromInternal gives null,
    // the field stays null, and every later call asks the core object again.
    if (mFacilityLayerDefinition == null) {
      CoreFacilityLayerDefinition coreFacilityLayerDefinition = mCoreGeoModelFloorDefinition.getFacilityLayerDefinition();
      mFacilityLayerDefinition = FacilityLayerDefinition.createFromInternal(coreFacilityLayerDefinition);
    }

    return mFacilityLayerDefinition;
  }

  /**
   * Returns the {@code CoreGeoModelFloorDefinition} backing this object.
   *
   * @return the internal {@code CoreGeoModelFloorDefinition} object
   */
  public CoreGeoModelFloorDefinition getInternal() {
    return mCoreGeoModelFloorDefinition;
  }

  /**
   * Gets the LevelLayerDefinition.
   *
   * @return a LevelLayerDefinition
   */
  public LevelLayerDefinition getLevelLayerDefinition() {

    if (mLevelLayerDefinition == null) {
      CoreLevelLayerDefinition coreLevelLayerDefinition = mCoreGeoModelFloorDefinition.getLevelLayerDefinition();
      mLevelLayerDefinition = LevelLayerDefinition.createFromInternal(coreLevelLayerDefinition);
    }

    return mLevelLayerDefinition;
  }

  /**
   * Gets the SiteLayerDefinition.
   *
   * @return a SiteLayerDefinition
   */
  public SiteLayerDefinition getSiteLayerDefinition() {

    // Can stay null when no site definition was given. In that case each call queries the core
    // object again.
    if (mSiteLayerDefinition == null) {
      CoreSiteLayerDefinition coreSiteLayerDefinition = mCoreGeoModelFloorDefinition.getSiteLayerDefinition();
      mSiteLayerDefinition = SiteLayerDefinition.createFromInternal(coreSiteLayerDefinition);
    }

    return mSiteLayerDefinition;
  }

  /**
   * Gets a map of all JSON values that cannot be parsed by the SDK from an imported JSON object.
   *
   * @return All JSON values that cannot be parsed by the SDK
   */
  @Override
  public Map<String, Object> getUnknownJson() {
    if (mUnknownJson == null) {
      // Built once and reused. The wrapper is read-only, so callers cannot change the core
      // dictionary through it.
      mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreGeoModelFloorDefinition.getUnknownJSON()));
    }

    return mUnknownJson;
  }

  /**
   * Gets a map of all JSON values that the SDK recognizes but will not save to a JSON object.
   *
   * @return All JSON values that the SDK will not save
   */
  @Override
  public Map<String, Object> getUnsupportedJson() {
    if (mUnsupportedJson == null) {
      // Same caching as the unknown map: created once and read-only.
      mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreGeoModelFloorDefinition.getUnsupportedJSON()));
    }

    return mUnsupportedJson;
  }

  /**
   * Returns a JSON string representing the contents of this {@code GeoModelFloorDefinition}. This JSON string can be
   * used as input to the static {@code fromJson} method, to create an identical {@code GeoModelFloorDefinition}.
   *
   * @return A JSON representation of this {@code GeoModelFloorDefinition}
   */
  @Override
  public String toJson() {
    // Always serialized from the core object, not from the cached wrappers.
    return mCoreGeoModelFloorDefinition.toJSON();
  }
}
