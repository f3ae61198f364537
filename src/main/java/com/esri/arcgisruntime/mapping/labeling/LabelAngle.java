/*
 * Pairs an Arcade angle expression with a rotation type for a label and stores both in a
 * CoreLabelAngle. CoreEnumConverter translates the rotation type between the public and core enums
 * in both directions. Instances come from the two public constructors, from fromJson, or from
 * createFromInternal wrapping an existing core object, and toJson writes the core state back out.
 * The Java-side ArcadeExpression and the two JSON maps are cached in fields, so repeated getter
 * calls return the same objects.
 */
package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.arcade.ArcadeExpression;
import com.esri.arcgisruntime.internal.jni.CoreLabelAngle;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

public final class LabelAngle implements JsonSerializable {

  /**
   * This is the Java wrapper of the core angle expression. It is set by the public constructors
   * and the setter, or filled lazily by getAngleExpression when the instance was wrapped from a
   * core object.
   */
  private ArcadeExpression mAngleExpression;

  private final CoreLabelAngle mCoreLabelAngle;

  /**
   * Both JSON maps are read-only views of the core's data, each built on its first request and
   * reused afterwards.
   */
  private Map<String, Object> mUnknownJson;

  private Map<String, Object> mUnsupportedJson;

  private LabelAngle(CoreLabelAngle labelAngle) {
    mCoreLabelAngle = labelAngle;
  }

  /**
   * Both arguments are checked before the core object is built, and the rotation type is mapped to
   * its core enum on the way in.
   */
  private static CoreLabelAngle createCore(ArcadeExpression expression, LabelAngleRotationType rotationType) {
    Preconditions2.checkNotNull(expression, "arcadeExpression");

    Preconditions2.checkNotNull(rotationType, "rotationType");

    return new CoreLabelAngle(expression.getInternal(), CoreEnumConverter.toCoreLabelAngleRotationType(rotationType));
  }

  public LabelAngle(ArcadeExpression angleExpression, LabelAngleRotationType rotationType) {
    this(createCore(angleExpression, rotationType));

    mAngleExpression = angleExpression;
  }

  private static CoreLabelAngle createCore(ArcadeExpression arcadeExpression) {
    Preconditions2.checkNotNull(arcadeExpression, "arcadeExpression");

    return new CoreLabelAngle(arcadeExpression == null ? null : arcadeExpression.getInternal());
  }

  public LabelAngle(ArcadeExpression arcadeExpression) {
    this(createCore(arcadeExpression));

    mAngleExpression = arcadeExpression;
  }

  /**
   * A null core object maps to null, so callers wrapping an optional core value get no wrapper at
   * all.
   */
  public static LabelAngle createFromInternal(CoreLabelAngle labelAngle) {
    if (labelAngle == null) {
      return null;
    }
    return new LabelAngle(labelAngle);
  }

  /**
   * Only emptiness is checked here; parsing is left to CoreLabelAngle.fromJSON. Its result goes
   * through createFromInternal, so a null parse result comes back as null.
   */
  public static LabelAngle fromJson(String json) {
    Preconditions2.checkNotEmpty(json, "json");

    return createFromInternal(CoreLabelAngle.fromJSON(json));
  }

  /**
   * On a wrapped core instance the field starts null. The first call wraps the core's expression,
   * and later calls return that cached object.
   */
  public ArcadeExpression getAngleExpression() {
    if (mAngleExpression == null) {
      mAngleExpression = ArcadeExpression.createFromInternal(mCoreLabelAngle.getAngleExpression());
    }
    return mAngleExpression;
  }

  public CoreLabelAngle getInternal() {
    return mCoreLabelAngle;
  }

  /**
   * The rotation type is not cached: each call converts the current core value, so a
   * setRotationType change shows up at once.
   */
  public LabelAngleRotationType getRotationType() {
    return CoreEnumConverter.toLabelAngleRotationType(mCoreLabelAngle.getRotationType());
  }

  /**
   * Collections.unmodifiableMap makes the view read-only, and any attempt to change it throws
   * UnsupportedOperationException.
   */
  @Override
  public Map<String, Object> getUnknownJson() {
    if (mUnknownJson == null) {
      mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreLabelAngle.getUnknownJSON()));
    }
    return mUnknownJson;
  }

  @Override
  public Map<String, Object> getUnsupportedJson() {
    if (mUnsupportedJson == null) {
      mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap(mCoreLabelAngle.getUnsupportedJSON()));
    }
    return mUnsupportedJson;
  }

  /**
   * The cached wrapper and the core are updated together, so getAngleExpression returns the same
   * object that the core now refers to.
   */
  public void setAngleExpression(ArcadeExpression angleExpression) {
    Preconditions2.checkNotNull(angleExpression, "angleExpression");

    mAngleExpression = angleExpression;
    mCoreLabelAngle.setAngleExpression(angleExpression.getInternal());
  }

  public void setRotationType(LabelAngleRotationType rotationType) {
    Preconditions2.checkNotNull(rotationType, "rotationType");

    mCoreLabelAngle.setRotationType(CoreEnumConverter.toCoreLabelAngleRotationType(rotationType));
  }

  @Override
  public String toJson() {
    return mCoreLabelAngle.toJSON();
  }
}
