/*
 * Wraps the native notification raised when a geotrigger's condition is met, exposing its message,
 * actions, feed entity, feed location, message properties and the monitor that raised it.
 * Object-valued properties are converted from the native object on first read and cached; strings
 * are read through on each call. Subclasses such as the fence notification pass their native
 * object up through the public constructor, so these getters read it.
 */
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;
import com.esri.arcgisruntime.location.LocationDataSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GeotriggerNotificationInfo {

  private List<String> mActions;
  private LocationDataSource.Location mFeedLocation;
  private GeotriggerMonitor mGeotriggerMonitor;
  private Map<String, Object> mMessageProperties;

  private final CoreGeotriggerNotificationInfo mCoreGeotriggerNotificationInfo;

  /**
   * Public so subclass constructors can pass their native object up; createFromInternal adds a
   * null check on top.
   */
  public GeotriggerNotificationInfo(CoreGeotriggerNotificationInfo coreGeotriggerNotificationInfo) {
    mCoreGeotriggerNotificationInfo = coreGeotriggerNotificationInfo;
  }

  public static GeotriggerNotificationInfo createFromInternal(
      CoreGeotriggerNotificationInfo coreGeotriggerNotificationInfo) {
    return coreGeotriggerNotificationInfo == null ? null :
        new GeotriggerNotificationInfo(coreGeotriggerNotificationInfo);
  }

  /**
   * LazyCoreArrayList wraps the native array once, and the same list is returned on later calls.
   */
  public List<String> getActions() {
    if (mActions == null) {
      mActions = LazyCoreArrayList.wrapCoreArray(mCoreGeotriggerNotificationInfo.getActions());
    }
    return mActions;
  }

  public String getFeedEntityId() {
    return mCoreGeotriggerNotificationInfo.getFeedEntityId();
  }

  public LocationDataSource.Location getFeedLocation() {
    if (mFeedLocation == null) {
      mFeedLocation = CoreEnumConverter.convertLocation(mCoreGeotriggerNotificationInfo.getFeedLocation());
    }
    return mFeedLocation;
  }

  /**
   * Goes through GeotriggerMonitor.createFromInternal, so the monitor is looked up in that class's
   * wrapper cache rather than built by a plain constructor call.
   */
  public GeotriggerMonitor getGeotriggerMonitor() {
    if (mGeotriggerMonitor == null) {
      mGeotriggerMonitor = GeotriggerMonitor.createFromInternal(mCoreGeotriggerNotificationInfo.getGeotriggerMonitor());
    }
    return mGeotriggerMonitor;
  }

  public CoreGeotriggerNotificationInfo getInternal() {
    return mCoreGeotriggerNotificationInfo;
  }

  /**
   * Read from the native object on each call, not cached.
   */
  public String getMessage() {
    return mCoreGeotriggerNotificationInfo.getMessage();
  }

  public Map<String, Object> getMessageProperties() {
    // Built once; writes through the returned map throw UnsupportedOperationException.
    if (mMessageProperties == null) {
      // Read-only view over the native dictionary.
      mMessageProperties = Collections.unmodifiableMap(
          new CoreDictionaryMap(mCoreGeotriggerNotificationInfo.getMessageProperties()));
    }
    return mMessageProperties;
  }
}
