package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreSiteLayerDefinition;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

/**
 * This contains metadata defining the configuration of the site configuration.
 */
public final class SiteLayerDefinition implements JsonSerializable {

  /**
   * The core object holds the layer id and field names. Only the JSON maps are cached here.
   */
  private final CoreSiteLayerDefinition mCoreSiteLayerDefinition;
  private Map<String, Object> mUnknownJson;
  private Map<String, Object> mUnsupportedJson;

  private SiteLayerDefinition(CoreSiteLayerDefinition coreSiteLayerDefinition) {
    mCoreSiteLayerDefinition = coreSiteLayerDefinition;
  }

  /**
   * Creates a new SiteLayerDefinition from the provided site data.
   */
  public SiteLayerDefinition(String layerId, String nameField, String siteIdField) {
    // Validation runs inside a static helper in the this() argument, because this() must be the
    // first statement.
    this(createCoreSiteDefinition(layerId, nameField, siteIdField));
  }

  private static CoreSiteLayerDefinition createCoreSiteDefinition(String layerId, String nameField,
      String siteIdField) {

    // All three names are required. They are checked in this order, and the first null stops
    // construction before a core object is made.
    Preconditions2.checkNotNull(layerId, "layerId");
    Preconditions2.checkNotNull(nameField, "nameField");
    Preconditions2.checkNotNull(siteIdField, "siteIdField");

    return new CoreSiteLayerDefinition(layerId, nameField, siteIdField);
  }

  /**
   * Creates a SiteLayerDefinition from the internal definition.
   */
  public static SiteLayerDefinition createFromInternal(
      CoreSiteLayerDefinition coreSiteLayerDefinition) {
    // Null in gives null out, so fromJson can return null when the core parser yields nothing.
    if (coreSiteLayerDefinition == null) {
      return null;
    }

    return new SiteLayerDefinition(coreSiteLayerDefinition);
  }

  /**
   * Returns an instance of SiteLayerDefinition using a JSON String.
   *
   * @param json the JSON string
   * @return an instance of SiteLayerDefinition
   */
  public static SiteLayerDefinition fromJson(String json) {
    // The string is validated before it reaches the core parser.
    Preconditions2.checkString(json, "json");

    final CoreSiteLayerDefinition coreSiteLayerDefinition = CoreSiteLayerDefinition.fromJSON(json);
    return createFromInternal(coreSiteLayerDefinition);
  }

  /**
   * Returns the {@code CoreSiteLayerDefinition} backing this object.
   *
   * @return the internal {@code CoreSiteLayerDefinition} object
   */
  public CoreSiteLayerDefinition getInternal() {
    return mCoreSiteLayerDefinition;
  }

  /**
   * Gets the layer id.
   *
   * @return the layer id
   */
  public String getLayerId() {

    return mCoreSiteLayerDefinition.getLayerId();
  }

  /**
   * Gets the name field.
   *
   * @return the name field
   */
  public String getNameField() {

    return mCoreSiteLayerDefinition.getNameField();
  }

  /**
   * Gets the site id field.
   *
   * @return the site id field
   */
  public String getSiteIdField() {

    return mCoreSiteLayerDefinition.getSiteIdField();
  }

  /**
   * Gets a map of all JSON values that cannot be parsed by the SDK from an imported JSON object.
   *
   * @return All JSON values that cannot be parsed by the SDK
   */
  @Override
  public Map<String, Object> getUnknownJson() {
    if (mUnknownJson == null) {
      // Created on the first call and then reused. Callers get a read-only view.
      mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreSiteLayerDefinition.getUnknownJSON()));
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
      mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreSiteLayerDefinition.getUnsupportedJSON()));
    }

    return mUnsupportedJson;
  }

  /**
   * Returns a JSON string representing the contents of this {@code SiteLayerDefinition}. This JSON string can be
   * used as input to the static {@code fromJson} method, to create an identical {@code SiteLayerDefinition}.
   *
   * @return A JSON representation of this {@code SiteLayerDefinition}
   */
  @Override
  public String toJson() {
    // Always serialized from the core object.
    return mCoreSiteLayerDefinition.toJSON();
  }
}
