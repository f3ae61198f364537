/*
 * Wraps a CoreSimpleLabelExpression as a LabelExpression, giving the superclass and its own typed
 * field the same core object. The constructors build the core in a static createCore helper and
 * chain to the private constructor, and createFromInternal wraps an existing one.
 */
package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.internal.jni.CoreSimpleLabelExpression;
import com.esri.arcgisruntime.internal.util.Preconditions2;

public final class SimpleLabelExpression extends LabelExpression {

  private final CoreSimpleLabelExpression mCoreSimpleLabelExpression;

  @Override
  public CoreSimpleLabelExpression getInternal() {
    return mCoreSimpleLabelExpression;
  }

  private SimpleLabelExpression(CoreSimpleLabelExpression simpleLabelExpression) {
    super(simpleLabelExpression);
    mCoreSimpleLabelExpression = simpleLabelExpression;
  }

  private static CoreSimpleLabelExpression createCore() {
    return new CoreSimpleLabelExpression();
  }

  public SimpleLabelExpression() {
    this(createCore());
  }

  /**
   * The null check runs in this helper because the constructor's this(...) call must come first.
   * Its argument is therefore evaluated, and checked, before any core object is created.
   */
  private static CoreSimpleLabelExpression createCore(String simpleExpression) {
    Preconditions2.checkNotNull(simpleExpression, "simpleExpression");

    return new CoreSimpleLabelExpression(simpleExpression);
  }

  public SimpleLabelExpression(String simpleExpression) {
    this(createCore(simpleExpression));
  }

  /**
   * A null core object yields null rather than a wrapper around null.
   */
  public static SimpleLabelExpression createFromInternal(CoreSimpleLabelExpression simpleLabelExpression) {
    if (simpleLabelExpression == null) {
      return null;
    }
    return new SimpleLabelExpression(simpleLabelExpression);
  }
}
