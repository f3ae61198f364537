/*
 * Wraps the native notification produced when a fence geotrigger fires, adding the fence's
 * geo-element, geometry, id and notification type to the base notification. Object-valued
 * properties are converted from the native object on first read and cached, which holds because
 * the class exposes no setters.
 */
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreFenceGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.mapping.GeoElement;

public class FenceGeotriggerNotificationInfo extends GeotriggerNotificationInfo {

  private GeoElement mFenceGeoElement;
  private Geometry mFenceGeometry;

  private final CoreFenceGeotriggerNotificationInfo mCoreFenceGeotriggerNotificationInfo;

  @Override
  public CoreFenceGeotriggerNotificationInfo getInternal() {
    return mCoreFenceGeotriggerNotificationInfo;
  }

  /**
   * Private, so instances come from createFromInternal, which returns null for a null native
   * object.
   */
  private FenceGeotriggerNotificationInfo(CoreFenceGeotriggerNotificationInfo coreFenceGeotriggerNotificationInfo) {
    super(coreFenceGeotriggerNotificationInfo);
    mCoreFenceGeotriggerNotificationInfo = coreFenceGeotriggerNotificationInfo;
  }

  public static FenceGeotriggerNotificationInfo createFromInternal(CoreFenceGeotriggerNotificationInfo
      coreFenceGeotriggerNotificationInfo) {
    return (coreFenceGeotriggerNotificationInfo == null) ? null :
        new FenceGeotriggerNotificationInfo(coreFenceGeotriggerNotificationInfo);
  }

  /**
   * The native value goes through the generic CoreConverter and is cast, so a converted object
   * that is not a GeoElement throws ClassCastException here.
   */
  public GeoElement getFenceGeoElement() {
    if (mFenceGeoElement == null) {
      mFenceGeoElement = (GeoElement) CoreConverter.toObject(mCoreFenceGeotriggerNotificationInfo.getFenceGeoElement());
    }
    return mFenceGeoElement;
  }

  public Geometry getFenceGeometry() {
    if (mFenceGeometry == null) {
      mFenceGeometry = CoreEnumConverter.toGeometry(mCoreFenceGeotriggerNotificationInfo.getFenceGeometry());
    }
    return mFenceGeometry;
  }

  /**
   * Id and notification type are read from the native object on each call rather than cached.
   */
  public String getFenceId() {
    return mCoreFenceGeotriggerNotificationInfo.getFenceId();
  }

  public FenceNotificationType getFenceNotificationType() {
    return CoreEnumConverter.toFenceNotificationType(mCoreFenceGeotriggerNotificationInfo.getFenceNotificationType());
  }
}
