package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreFacilityLayerDefinition;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

/**
 * Definition of facility layer. A FacilityLayerDefinition defines the facility layer within the GeoModel.
 */
public final class FacilityLayerDefinition implements JsonSerializable {

  /**
   * Creates an object from an internal core object.
   */
  public static FacilityLayerDefinition createFromInternal(CoreFacilityLayerDefinition coreFacilityLayerDefinition) {
    // A null core object gives null rather than an empty definition.
    return coreFacilityLayerDefinition != null ? new FacilityLayerDefinition(coreFacilityLayerDefinition) : null;
  }

  /**
   * Constructs a new facility layer definition.
   * 
   * @param layerId identifier of the facility layer
   * @param facilityIdField attribute field containing the facility identifier
   * @param nameField attribute field containing the facility name
   * @param siteIdField attribute field containing the site identifier or null if none
   */
  public FacilityLayerDefinition(String layerId, String facilityIdField, String nameField, String siteIdField) {
    // The checks run in a static helper because they must happen before the delegated this(...)
    // call.
    this(createInternal(layerId, facilityIdField, nameField, siteIdField));
  }

  private static CoreFacilityLayerDefinition createInternal(String layerId, String facilityIdField,
      String nameField, String siteIdField) {
    // Layer id, facility id field and name field are required; the site id field alone may be
    // null.
    Preconditions2.checkNotNull(layerId, "layerId");
    Preconditions2.checkNotNull(facilityIdField, "facilityIdField");
    Preconditions2.checkNotNull(nameField, "nameField");
    return new CoreFacilityLayerDefinition(layerId, facilityIdField, nameField, siteIdField == null
        ? null
        : siteIdField);
  }

  /**
   * Creates a FacilityLayerDefinition from a JSON string.
   * 
   * @param json json
   * @return FacilityLayerDefinition
   */
  public static FacilityLayerDefinition fromJson(String json) {
    // Both null and empty JSON are rejected before parsing; if the core returns no object, the
    // result is null.
    Preconditions2.checkNotEmpty(json, "json");
    return createFromInternal(CoreFacilityLayerDefinition.fromJSON(json));
  }

  /**
   * Attribute field containing the facility identifier.
   *
   * @return attribute field facility id
   */
  public String getFacilityIdField() {
    return mCoreFacilityLayerDefinition.getFacilityIdField();
  }

  /**
   * Retrieves the internal core object represented by this object.
   * 
   * @return the internal core object
   */
  public CoreFacilityLayerDefinition getInternal() {
    return mCoreFacilityLayerDefinition;
  }

  /**
   * Identifier of the facility layer.
   *
   * @return layer id
   */
  public String getLayerId() {
    return mCoreFacilityLayerDefinition.getLayerId();
  }

  /**
   * Attribute field containing the facility name.
   *
   * @return facility name
   */
  public String getNameField() {
    return mCoreFacilityLayerDefinition.getNameField();
  }

  /**
   * Attribute field containing the site identifier, or null if none.
   *
   * @return site id
   */
  public String getSiteIdField() {
    return mCoreFacilityLayerDefinition.getSiteIdField();
  }

  /**
   * Returns a dictionary of one or more key/value pairs of JSON elements that the SDK could not recognize.
   * 
   * @return the unknown json
   */
  @Override
  public Map<String, Object> getUnknownJson() {
    if (mUnknownJson == null) {
      // Both maps are wrapped once and made read-only, so callers cannot change the core
      // dictionaries through them.
      mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreFacilityLayerDefinition.getUnknownJSON()));
    }
    return mUnknownJson;
  }

  /**
   * Returns a dictionary of one or more key/value pairs of JSON elements that are not supported.
   *
   * @return the unsupported json
   */
  @Override
  public Map<String, Object> getUnsupportedJson() {
    if (mUnsupportedJson == null) {
      mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreFacilityLayerDefinition.getUnsupportedJSON()));
    }
    return mUnsupportedJson;
  }

  /**
   * Returns the definition object serialized to a JSON string.
   * 
   * @return the definition serialized to a JSON string
   */
  @Override
  public String toJson() {
    return mCoreFacilityLayerDefinition.toJSON();
  }

  private FacilityLayerDefinition(CoreFacilityLayerDefinition coreFacilityLayerDefinition) {
    mCoreFacilityLayerDefinition = coreFacilityLayerDefinition;
  }

  final private CoreFacilityLayerDefinition mCoreFacilityLayerDefinition;

  // Cached wrappers
  private Map<String, Object> mUnknownJson;
  private Map<String, Object> mUnsupportedJson;
}
