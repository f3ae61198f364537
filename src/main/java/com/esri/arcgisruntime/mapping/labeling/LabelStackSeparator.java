/*
 * Holds the settings of a label stack separator: the separator string, its break position, and its
 * forced and visible flags. All of this state lives in a CoreLabelStackSeparator, and the getters
 * and setters read and write it directly. The break position enum is converted with
 * CoreEnumConverter. Instances come from the no-argument constructor, fromJson or
 * createFromInternal, and toJson serializes the core state.
 */
package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.internal.jni.CoreLabelStackSeparator;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

public final class LabelStackSeparator implements JsonSerializable {

  private final CoreLabelStackSeparator mCoreLabelStackSeparator;

  /**
   * Both JSON maps are read-only views built on their first request and reused afterwards. They
   * are null until then.
   */
  private Map<String, Object> mUnknownJson;

  private Map<String, Object> mUnsupportedJson;

  private LabelStackSeparator(CoreLabelStackSeparator labelStackSeparator) {
    mCoreLabelStackSeparator = labelStackSeparator;
  }

  private static CoreLabelStackSeparator createCore() {
    return new CoreLabelStackSeparator();
  }

  public LabelStackSeparator() {
    this(createCore());
  }

  /**
   * A null core object maps to null instead of a wrapper around null.
   */
  public static LabelStackSeparator createFromInternal(CoreLabelStackSeparator labelStackSeparator) {
    if (labelStackSeparator == null) {
      return null;
    }
    return new LabelStackSeparator(labelStackSeparator);
  }

  /**
   * Only emptiness is checked here; parsing is done by CoreLabelStackSeparator.fromJSON. A null
   * result passes through createFromInternal as null.
   */
  public static LabelStackSeparator fromJson(String json) {
    Preconditions2.checkNotEmpty(json, "json");

    return createFromInternal(CoreLabelStackSeparator.fromJSON(json));
  }

  /**
   * Nothing is cached: each call converts the core's current value, so setBreakPosition takes
   * effect on the next read.
   */
  public LabelStackSeparatorBreakPosition getBreakPosition() {
    return CoreEnumConverter.fromCoreSeparatorBreakPosition(mCoreLabelStackSeparator.getBreakPosition());
  }

  public CoreLabelStackSeparator getInternal() {
    return mCoreLabelStackSeparator;
  }

  public String getSeparator() {
    return mCoreLabelStackSeparator.getSeparator();
  }

  @Override
  public Map<String, Object> getUnknownJson() {
    if (mUnknownJson == null) {
      mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreLabelStackSeparator.getUnknownJSON()));
    }
    return mUnknownJson;
  }

  @Override
  public Map<String, Object> getUnsupportedJson() {
    if (mUnsupportedJson == null) {
      mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreLabelStackSeparator.getUnsupportedJSON()));
    }
    return mUnsupportedJson;
  }

  public boolean isForced() {
    return mCoreLabelStackSeparator.isForced();
  }

  public boolean isVisible() {
    return mCoreLabelStackSeparator.isVisible();
  }

  /**
   * Null is checked before the enum is mapped to its core value.
   */
  public void setBreakPosition(LabelStackSeparatorBreakPosition breakPosition) {
    Preconditions2.checkNotNull(breakPosition, "breakPosition");

    mCoreLabelStackSeparator.setBreakPosition(CoreEnumConverter.toCoreSeparatorBreakPosition(breakPosition));
  }

  /**
   * The boolean setters take primitives, so unlike the string and enum setters they need no null
   * check.
   */
  public void setForced(boolean forced) {
    mCoreLabelStackSeparator.setForced(forced);
  }

  /**
   * The separator must not be null. The only check here is the null check, so an empty string is
   * not rejected.
   */
  public void setSeparator(String separator) {
    Preconditions2.checkNotNull(separator, "separator");

    mCoreLabelStackSeparator.setSeparator(separator);
  }

  public void setVisible(boolean visible) {
    mCoreLabelStackSeparator.setVisible(visible);
  }

  @Override
  public String toJson() {
    return mCoreLabelStackSeparator.toJSON();
  }
}
