package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreLevelLayerDefinition;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

/**
 * This contains metadata defining the configuration of the level configuration.
 */
public final class LevelLayerDefinition implements JsonSerializable {

  /**
   * The core object holds all field names. The getters read it on every call, and only the JSON
   * maps are cached.
   */
  private final CoreLevelLayerDefinition mCoreLevelLayerDefinition;
  private Map<String, Object> mUnknownJson;
  private Map<String, Object> mUnsupportedJson;

  private LevelLayerDefinition(CoreLevelLayerDefinition coreLevelLayerDefinition) {
    mCoreLevelLayerDefinition = coreLevelLayerDefinition;
  }

  /**
   * Creates a new LevelLayerDefinition from the provided level data.
   */
  public LevelLayerDefinition(String layerId, String levelIdField, String levelNumberField, String shortNameField,
      String longNameField, String verticalOrderField, String facilityIdField) {
    // Validation runs inside a static helper in the this() argument, because this() must be the
    // first statement.
    this(createCoreLevelDefinition(layerId, levelIdField, levelNumberField, shortNameField, longNameField,
        verticalOrderField, facilityIdField));
  }

  private static CoreLevelLayerDefinition createCoreLevelDefinition(String layerId, String levelIdField,
      String levelNumberField, String shortNameField, String longNameField, String verticalOrderField,
      String facilityIdField) {

    // All seven names are required. They are checked in this order, so with several nulls the
    // first one listed is the one reported, and no core object is created.
    Preconditions2.checkNotNull(layerId, "layerId");
    Preconditions2.checkNotNull(levelIdField, "levelIdField");
    Preconditions2.checkNotNull(levelNumberField, "levelNumberField");
    Preconditions2.checkNotNull(shortNameField, "shortNameField");
    Preconditions2.checkNotNull(longNameField, "longNameField");
    Preconditions2.checkNotNull(verticalOrderField, "verticalOrderField");
    Preconditions2.checkNotNull(facilityIdField, "facilityIdField");

    return new CoreLevelLayerDefinition(layerId, levelIdField, levelNumberField, shortNameField, longNameField,
        verticalOrderField, facilityIdField);
  }

  /**
   * Creates a LevelLayerDefinition from the internal definition.
   */
  public static LevelLayerDefinition createFromInternal(
      CoreLevelLayerDefinition coreLevelLayerDefinition) {
    // Null in gives null out, so fromJson can return null when the core parser yields nothing.
    if (coreLevelLayerDefinition == null) {
      return null;
    }

    return new LevelLayerDefinition(coreLevelLayerDefinition);
  }

  /**
   * Returns an instance of LevelLayerDefinition using a JSON String.
   *
   * @param json the JSON string
   * @return an instance of LevelLayerDefinition
   */
  public static LevelLayerDefinition fromJson(String json) {
    // The string is validated before it reaches the core parser.
    Preconditions2.checkString(json, "json");

    final CoreLevelLayerDefinition coreLevelLayerDefinition = CoreLevelLayerDefinition.fromJson(json);
    return createFromInternal(coreLevelLayerDefinition);
  }

  /**
   * Gets the facility id field.
   *
   * @return the facility id field
   */
  public String getFacilityIdField() {

    return mCoreLevelLayerDefinition.getFacilityIdField();
  }

  /**
   * Returns the {@code CoreLevelLayerDefinition} backing this object.
   *
   * @return the internal {@code CoreLevelLayerDefinition} object
   */
  public CoreLevelLayerDefinition getInternal() {
    return mCoreLevelLayerDefinition;
  }

  /**
   * Gets the layer id.
   *
   * @return the layer id
   */
  public String getLayerId() {

    return mCoreLevelLayerDefinition.getLayerId();
  }

  /**
   * Gets the level id field.
   *
   * @return the level id field
   */
  public String getLevelIdField() {

    return mCoreLevelLayerDefinition.getLevelIdField();
  }

  /**
   * Gets the level number field.
   *
   * @return the level number field
   */
  public String getLevelNumberField() {

    return mCoreLevelLayerDefinition.getLevelNumberField();
  }

  /**
   * Gets the long name field.
   *
   * @return the long name field
   */
  public String getLongNameField() {

    return mCoreLevelLayerDefinition.getLongNameField();
  }

  /**
   * Gets the short name field.
   *
   * @return the short name field
   */
  public String getShortNameField() {

    return mCoreLevelLayerDefinition.getShortNameField();
  }

  /**
   * Gets a map of all JSON values that cannot be parsed by the SDK from an imported JSON object.
   *
   * @return All JSON values that cannot be parsed by the SDK
   */
  @Override
  public Map<String, Object> getUnknownJson() {
    if (mUnknownJson == null) {
      // Created on the first call and then reused. Callers get a read-only view of the core
      // dictionary.
      mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreLevelLayerDefinition.getUnknownJSON()));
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
      mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreLevelLayerDefinition.getUnsupportedJSON()));
    }

    return mUnsupportedJson;
  }

  /**
   * Gets the vertical order field.
   *
   * @return the vertical order field
   */
  public String getVerticalOrderField() {

    return mCoreLevelLayerDefinition.getVerticalOrderField();
  }

  /**
   * Returns a JSON string representing the contents of this {@code LevelLayerDefinition}. This JSON string can be
   * used as input to the static {@code fromJson} method, to create an identical {@code LevelLayerDefinition}.
   *
   * @return A JSON representation of this {@code LevelLayerDefinition}
   */
  @Override
  public String toJson() {
    // Always serialized from the core object, so the string matches what the getters report.
    return mCoreLevelLayerDefinition.toJSON();
  }
}
