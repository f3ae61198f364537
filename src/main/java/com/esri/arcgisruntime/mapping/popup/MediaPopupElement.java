/*
 * Groups PopupMedia objects into a popup element with a title and description, backed by a
 * CoreMediaPopupElement shared with the PopupElement superclass. The constructor converts the
 * given Iterable to a core array through CoreConverter.toCoreArray. getMedia wraps the core's
 * media collection in a CoreVectorList2 on its first call and returns that cached list afterwards.
 */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreMediaPopupElement;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.List;

public final class MediaPopupElement extends PopupElement {

  /**
   * This list is built on the first getMedia call and is null until then.
   */
  private List<PopupMedia> mMedia;

  private final CoreMediaPopupElement mCoreMediaPopupElement;

  @Override
  public CoreMediaPopupElement getInternal() {
    return mCoreMediaPopupElement;
  }

  private MediaPopupElement(CoreMediaPopupElement mediaPopupElement) {
    super(mediaPopupElement);
    mCoreMediaPopupElement = mediaPopupElement;
  }

  /**
   * Only the iterable itself is checked for null, so an empty iterable passes this check.
   */
  private static CoreMediaPopupElement createCore(Iterable<PopupMedia> media) {
    Preconditions2.checkNotNull(media, "media");

    return new CoreMediaPopupElement(CoreConverter.toCoreArray(media, PopupMedia.class));
  }

  public MediaPopupElement(Iterable<PopupMedia> media) {
    this(createCore(media));
  }

  /**
   * A null core object yields null rather than a wrapper around null.
   */
  public static MediaPopupElement createFromInternal(CoreMediaPopupElement coreMediaPopupElement) {
    if (coreMediaPopupElement == null) {
      return null;
    }
    return new MediaPopupElement(coreMediaPopupElement);
  }

  public String getDescription() {
    return mCoreMediaPopupElement.getDescription();
  }

  /**
   * The CoreVectorList2 is created once and cached, so every call returns the same list instance.
   */
  public List<PopupMedia> getMedia() {
    if (mMedia == null) {
      mMedia = new CoreVectorList2(mCoreMediaPopupElement.getMedia());
    }
    return mMedia;
  }

  public String getTitle() {
    return mCoreMediaPopupElement.getTitle();
  }

  /**
   * Title and description go straight to the core after a null check, and the getters read them
   * back from the core.
   */
  public void setDescription(String description) {
    Preconditions2.checkNotNull(description, "description");

    mCoreMediaPopupElement.setDescription(description);
  }

  public void setTitle(String title) {
    Preconditions2.checkNotNull(title, "title");

    mCoreMediaPopupElement.setTitle(title);
  }
}
