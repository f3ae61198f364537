/*
 * Wraps a CoreExpressionPopupElement that refers to a PopupExpression and keeps a Java-side
 * PopupExpression in a field beside the core reference. The constructor and the setter store the
 * given object and pass its internal core object down. getPopupExpression fills the field lazily
 * from the core while it is still null.
 */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreExpressionPopupElement;

public final class ExpressionPopupElement extends PopupElement {

  /**
   * This is the cached wrapper. It stays null until it is set or first read from the core.
   */
  private PopupExpression mPopupExpression;

  private final CoreExpressionPopupElement mCoreExpressionPopupElement;

  @Override
  public CoreExpressionPopupElement getInternal() {
    return mCoreExpressionPopupElement;
  }

  private ExpressionPopupElement(CoreExpressionPopupElement expressionPopupElement) {
    super(expressionPopupElement);
    mCoreExpressionPopupElement = expressionPopupElement;
  }

  /**
   * Unlike the other elements there is no null check here, so a null expression reaches the core
   * as null.
   */
  private static CoreExpressionPopupElement createCore(PopupExpression popupExpression) {

    return new CoreExpressionPopupElement(popupExpression == null ? null : popupExpression.getInternal());
  }

  public ExpressionPopupElement(PopupExpression popupExpression) {
    this(createCore(popupExpression));

    mPopupExpression = popupExpression;
  }

  public static ExpressionPopupElement createFromInternal(CoreExpressionPopupElement coreExpressionPopupElement) {
    if (coreExpressionPopupElement == null) {
      return null;
    }
    return new ExpressionPopupElement(coreExpressionPopupElement);
  }

  /**
   * A wrapped core instance starts with a null field, so the first call builds the wrapper from
   * the core and later calls reuse it.
   */
  public PopupExpression getPopupExpression() {
    if (mPopupExpression == null) {
      mPopupExpression = PopupExpression.createFromInternal(mCoreExpressionPopupElement.getPopupExpression());
    }
    return mPopupExpression;
  }

  /**
   * Null is allowed here. It clears the cached field, so the next getPopupExpression call reads
   * the core's value again.
   */
  public void setPopupExpression(PopupExpression popupExpression) {
    mPopupExpression = popupExpression;
    mCoreExpressionPopupElement.setPopupExpression(popupExpression == null ? null : popupExpression.getInternal());
  }
}
