/*
 * Groups PopupField objects into a popup element with a title and description, backed by a
 * CoreFieldsPopupElement that is shared with the PopupElement superclass. The constructor turns
 * the given Iterable into a core array with CoreConverter.toCoreArray. getFields wraps the core's
 * field collection in a CoreVectorList2 on its first call and returns that same list afterwards.
 */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreFieldsPopupElement;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.List;

public final class FieldsPopupElement extends PopupElement {

  /**
   * This list is built on the first getFields call and is null until then.
   */
  private List<PopupField> mFields;

  private final CoreFieldsPopupElement mCoreFieldsPopupElement;

  @Override
  public CoreFieldsPopupElement getInternal() {
    return mCoreFieldsPopupElement;
  }

  private FieldsPopupElement(CoreFieldsPopupElement fieldsPopupElement) {
    super(fieldsPopupElement);
    mCoreFieldsPopupElement = fieldsPopupElement;
  }

  /**
   * Only the iterable itself is checked for null, so an empty iterable is not rejected here.
   */
  private static CoreFieldsPopupElement createCore(Iterable<PopupField> fields) {
    Preconditions2.checkNotNull(fields, "fields");

    return new CoreFieldsPopupElement(CoreConverter.toCoreArray(fields, PopupField.class));
  }

  public FieldsPopupElement(Iterable<PopupField> fields) {
    this(createCore(fields));
  }

  /**
   * A null core object maps to null instead of a wrapper around null.
   */
  public static FieldsPopupElement createFromInternal(CoreFieldsPopupElement coreFieldsPopupElement) {
    if (coreFieldsPopupElement == null) {
      return null;
    }
    return new FieldsPopupElement(coreFieldsPopupElement);
  }

  public String getDescription() {
    return mCoreFieldsPopupElement.getDescription();
  }

  /**
   * The CoreVectorList2 is created once and cached, so every call returns the same list instance.
   */
  public List<PopupField> getFields() {
    if (mFields == null) {
      mFields = new CoreVectorList2(mCoreFieldsPopupElement.getFields());
    }
    return mFields;
  }

  public String getTitle() {
    return mCoreFieldsPopupElement.getTitle();
  }

  /**
   * Title and description are written straight to the core after a null check, and nothing is
   * cached for them.
   */
  public void setDescription(String description) {
    Preconditions2.checkNotNull(description, "description");

    mCoreFieldsPopupElement.setDescription(description);
  }

  public void setTitle(String title) {
    Preconditions2.checkNotNull(title, "title");

    mCoreFieldsPopupElement.setTitle(title);
  }
}
