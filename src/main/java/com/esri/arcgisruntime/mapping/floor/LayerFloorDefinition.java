package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreLayerFloorDefinition;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

/**
 * This contains metadata defining the configuration of services providing floor data.
 */
public final class LayerFloorDefinition implements JsonSerializable {

  /**
   * The core object is the only real state. The two maps are lazily cached read-only views of it.
   */
  private final CoreLayerFloorDefinition mCoreLayerFloorDefinition;
  private Map<String, Object> mUnknownJson;
  private Map<String, Object> mUnsupportedJson;

  private LayerFloorDefinition(CoreLayerFloorDefinition coreLayerFloorDefinition) {
    mCoreLayerFloorDefinition = coreLayerFloorDefinition;
  }

  /**
   * Creates a new LayerFloorDefinition from the provided floor field.
   */
  public LayerFloorDefinition(String floorField) {
    // Validation runs inside a static helper in the this() argument, because this() must be the
    // first statement.
    this(createCoreLayerDefinition(floorField));
  }

  private static CoreLayerFloorDefinition createCoreLayerDefinition(String floorField) {

    // A null floorField throws here, before any core object exists.
    Preconditions2.checkNotNull(floorField, "floorField");

    return new CoreLayerFloorDefinition(floorField);
  }

  /**
   * Creates a LayerFloorDefinition from the internal definition.
   */
  public static LayerFloorDefinition createFromInternal(
      CoreLayerFloorDefinition coreLayerFloorDefinition) {
    // Null in gives null out.
    if (coreLayerFloorDefinition == null) {
      return null;
    }

    return new LayerFloorDefinition(coreLayerFloorDefinition);
  }

  /**
   * Returns an instance of LayerFloorDefinition using a JSON String.
   *
   * @param json the JSON string
   * @return an instance of LayerFloorDefinition
   */
  public static LayerFloorDefinition fromJson(String json) {
    Preconditions2.checkString(json, "json");

    // If the core parser yields null, this returns null rather than a wrapper.
    final CoreLayerFloorDefinition coreLayerFloorDefinition = CoreLayerFloorDefinition.fromJSON(json);
    return createFromInternal(coreLayerFloorDefinition);
  }

  /**
   * Gets the floor field.
   *
   * @return the floor field
   */
  public String getFloorField() {

    return mCoreLayerFloorDefinition.getFloorField();
  }

  /**
   * Returns the {@code CoreLayerFloorDefinition} backing this object.
   *
   * @return the internal {@code CoreLayerFloorDefinition} object
   */
  public CoreLayerFloorDefinition getInternal() {
    return mCoreLayerFloorDefinition;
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
      mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreLayerFloorDefinition.getUnknownJSON()));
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
      mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreLayerFloorDefinition.getUnsupportedJSON()));
    }

    return mUnsupportedJson;
  }

  /**
   * Returns a JSON string representing the contents of this {@code LayerFloorDefinition}. This JSON string can be
   * used as input to the static {@code fromJson} method, to create an identical {@code LayerFloorDefinition}.
   *
   * @return A JSON representation of this {@code LayerFloorDefinition}
   */
  @Override
  public String toJson() {
    // Always serialized from the core object.
    return mCoreLayerFloorDefinition.toJSON();
  }
}
