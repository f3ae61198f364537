/*
 * Holds the text of a popup element in a CoreTextPopupElement that is shared with the PopupElement
 * superclass. The constructor and setText both check for null, and getText reads the core value
 * directly.
 */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreTextPopupElement;
import com.esri.arcgisruntime.internal.util.Preconditions2;

public final class TextPopupElement extends PopupElement {

  private final CoreTextPopupElement mCoreTextPopupElement;

  @Override
  public CoreTextPopupElement getInternal() {
    return mCoreTextPopupElement;
  }

  private TextPopupElement(CoreTextPopupElement textPopupElement) {
    super(textPopupElement);
    mCoreTextPopupElement = textPopupElement;
  }

  /**
   * The check lives in this helper because a constructor must call this(...) first. It therefore
   * runs before a core object is created.
   */
  private static CoreTextPopupElement createCore(String text) {
    Preconditions2.checkNotNull(text, "text");

    return new CoreTextPopupElement(text);
  }

  public TextPopupElement(String text) {
    this(createCore(text));
  }

  /**
   * A null core object maps to null instead of a wrapper around null.
   */
  public static TextPopupElement createFromInternal(CoreTextPopupElement coreTextPopupElement) {
    if (coreTextPopupElement == null) {
      return null;
    }
    return new TextPopupElement(coreTextPopupElement);
  }

  /**
   * The text is read from the core on every call, so setText takes effect immediately.
   */
  public String getText() {
    return mCoreTextPopupElement.getText();
  }

  public void setText(String text) {
    Preconditions2.checkNotNull(text, "text");

    mCoreTextPopupElement.setText(text);
  }
}
