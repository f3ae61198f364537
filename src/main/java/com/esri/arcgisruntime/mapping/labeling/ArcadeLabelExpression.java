/*
 * Wraps a CoreArcadeLabelExpression in the public LabelExpression type. Each public constructor
 * builds the core object in a static createCore helper and then chains to the private constructor.
 * createFromInternal wraps a core object that already exists.
 */
package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.arcade.ArcadeExpression;
import com.esri.arcgisruntime.internal.jni.CoreArcadeLabelExpression;
import com.esri.arcgisruntime.internal.util.Preconditions2;

public final class ArcadeLabelExpression extends LabelExpression {

  /**
   * This is the same object that is handed to super. It is kept here so getInternal can return the
   * narrower core type without a cast.
   */
  private final CoreArcadeLabelExpression mCoreArcadeLabelExpression;

  @Override
  public CoreArcadeLabelExpression getInternal() {
    return mCoreArcadeLabelExpression;
  }

  private ArcadeLabelExpression(CoreArcadeLabelExpression labelExpression) {
    super(labelExpression);
    mCoreArcadeLabelExpression = labelExpression;
  }

  private static CoreArcadeLabelExpression createCore() {
    return new CoreArcadeLabelExpression();
  }

  public ArcadeLabelExpression() {
    this(createCore());
  }

  /**
   * The check sits in a static helper because this(...) must be the first statement in a
   * constructor. It therefore runs while the argument is evaluated, before any core object exists.
   */
  private static CoreArcadeLabelExpression createCore(String arcadeString) {
    Preconditions2.checkNotNull(arcadeString, "arcadeString");

    return new CoreArcadeLabelExpression(arcadeString);
  }

  public ArcadeLabelExpression(String arcadeString) {
    this(createCore(arcadeString));
  }

  private static CoreArcadeLabelExpression createCore(ArcadeExpression arcadeExpression) {
    Preconditions2.checkNotNull(arcadeExpression, "arcadeExpression");

    return new CoreArcadeLabelExpression(arcadeExpression.getInternal());
  }

  public ArcadeLabelExpression(ArcadeExpression arcadeExpression) {
    this(createCore(arcadeExpression));
  }

  /**
   * A null core object yields null rather than a wrapper around null.
   */
  public static ArcadeLabelExpression createFromInternal(CoreArcadeLabelExpression arcadeLabelExpression) {
    if (arcadeLabelExpression == null) {
      return null;
    }
    return new ArcadeLabelExpression(arcadeLabelExpression);
  }
}
