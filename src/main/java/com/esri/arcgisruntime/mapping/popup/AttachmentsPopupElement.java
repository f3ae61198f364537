/*
 * Represents a popup element for attachments, with a display type, title and description stored in
 * a CoreAttachmentsPopupElement that is also passed to the PopupElement superclass. The public
 * constructor requires the display type up front and converts it to the core enum, and
 * createFromInternal wraps an existing core object. Getters read straight from the core and
 * setters check for null before writing, so no Java-side state is cached.
 */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreAttachmentsPopupElement;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

public final class AttachmentsPopupElement extends PopupElement {

  private final CoreAttachmentsPopupElement mCoreAttachmentsPopupElement;

  @Override
  public CoreAttachmentsPopupElement getInternal() {
    return mCoreAttachmentsPopupElement;
  }

  private AttachmentsPopupElement(CoreAttachmentsPopupElement attachmentsPopupElement) {
    super(attachmentsPopupElement);
    mCoreAttachmentsPopupElement = attachmentsPopupElement;
  }

  /**
   * Checking here lets a null display type stop construction before any enum conversion or core
   * object creation happens.
   */
  private static CoreAttachmentsPopupElement createCore(PopupAttachmentsDisplayType displayType) {
    Preconditions2.checkNotNull(displayType, "displayType");

    return new CoreAttachmentsPopupElement(CoreEnumConverter.toCorePopupAttachmentsDisplayType(displayType));
  }

  public AttachmentsPopupElement(PopupAttachmentsDisplayType displayType) {
    this(createCore(displayType));
  }

  /**
   * A null core object maps to null instead of a wrapper around null.
   */
  public static AttachmentsPopupElement createFromInternal(CoreAttachmentsPopupElement coreAttachmentsPopupElement) {
    if (coreAttachmentsPopupElement == null) {
      return null;
    }
    return new AttachmentsPopupElement(coreAttachmentsPopupElement);
  }

  /**
   * The description is read from the core on every call, so a setDescription change is visible at
   * once.
   */
  public String getDescription() {
    return mCoreAttachmentsPopupElement.getDescription();
  }

  public PopupAttachmentsDisplayType getDisplayType() {
    return CoreEnumConverter.toPopupAttachmentsDisplayType(mCoreAttachmentsPopupElement.getDisplayType());
  }

  public String getTitle() {
    return mCoreAttachmentsPopupElement.getTitle();
  }

  public void setDescription(String description) {
    Preconditions2.checkNotNull(description, "description");

    mCoreAttachmentsPopupElement.setDescription(description);
  }

  /**
   * The display type is checked for null, then converted to the core enum before it is stored.
   */
  public void setDisplayType(PopupAttachmentsDisplayType displayType) {
    Preconditions2.checkNotNull(displayType, "displayType");

    mCoreAttachmentsPopupElement.setDisplayType(CoreEnumConverter.toCorePopupAttachmentsDisplayType(displayType));
  }

  public void setTitle(String title) {
    Preconditions2.checkNotNull(title, "title");

    mCoreAttachmentsPopupElement.setTitle(title);
  }
}
