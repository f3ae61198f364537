/*
 * Wraps a CoreWebmapLabelExpression as a LabelExpression, passing the same core object to the
 * superclass and keeping a typed copy for getInternal. The constructors build the core in a static
 * createCore helper and chain to the private constructor, and createFromInternal wraps an existing
 * core object.
 */
package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.internal.jni.CoreWebmapLabelExpression;
import com.esri.arcgisruntime.internal.util.Preconditions2;

public final class WebmapLabelExpression extends LabelExpression {

  private final CoreWebmapLabelExpression mCoreWebmapLabelExpression;

  @Override
  public CoreWebmapLabelExpression getInternal() {
    return mCoreWebmapLabelExpression;
  }

  private WebmapLabelExpression(CoreWebmapLabelExpression labelExpression) {
    super(labelExpression);
    mCoreWebmapLabelExpression = labelExpression;
  }

  private static CoreWebmapLabelExpression createCore() {
    return new CoreWebmapLabelExpression();
  }

  public WebmapLabelExpression() {
    this(createCore());
  }

  /**
   * The string is checked inside this helper because a constructor must call this(...) first. The
   * check therefore runs before any core object is made.
   */
  private static CoreWebmapLabelExpression createCore(String webmapString) {
    Preconditions2.checkNotNull(webmapString, "webmapExpression");

    return new CoreWebmapLabelExpression(webmapString);
  }

  public WebmapLabelExpression(String webmapString) {
    this(createCore(webmapString));
  }

  /**
   * Null in gives null out, so no wrapper ever holds a null core.
   */
  public static WebmapLabelExpression createFromInternal(CoreWebmapLabelExpression coreWebmapLabelExpression) {
    if (coreWebmapLabelExpression == null) {
      return null;
    }
    return new WebmapLabelExpression(coreWebmapLabelExpression);
  }
}
