/*
 * Runs a geotrigger against its feed through a native monitor and turns the native callbacks into
 * Java events. Each wrapper registers three callbacks with its native monitor at construction. The
 * notification, status and warning callbacks then build event objects and dispatch them to the
 * EventNotifier lists filled by the add methods. Wrappers built by the public constructor are
 * recorded in a static cache keyed by native monitor, and createFromInternal looks native monitors
 * up there. startAsync begins monitoring and stop ends it; the warning is cached between
 * warning-change callbacks.
 */
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CoreFutureAdapter;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitor;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitorNotificationCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitorStatus;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitorStatusChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitorWarningChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.mapping.view.EventNotifier;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GeotriggerMonitor {

  /**
   * Callback the cache uses to make a wrapper from a native monitor; newWrapper passes false so
   * the constructor skips WRAPPER_CACHE.add.
   */
  private static final WrapperCache.Callback WRAPPER_CALLBACK =
      core -> newWrapper((CoreGeotriggerMonitor) core);
  private static final WrapperCache WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);

  private ArcGISRuntimeException mWarning;
  private Geotrigger mGeotrigger;

  /**
   * Copy-on-write lists let the callbacks iterate a snapshot while listeners are added or removed
   * on other threads, at the cost of copying the list on each change.
   */
  private final List<EventNotifier> mGeotriggerMonitorNotificationListenerRunners =
      new CopyOnWriteArrayList<>();
  private final List<EventNotifier> mGeotriggerMonitorStatusChangedListenerRunners =
      new CopyOnWriteArrayList<>();
  private final List<EventNotifier> mGeotriggerMonitorWarningChangedListenerRunners =
      new CopyOnWriteArrayList<>();

  /**
   * The native callbacks are kept in final fields so this wrapper holds a reference to each for as
   * long as it lives.
   */
  private final CoreGeotriggerMonitorNotificationCallbackListener mCoreNotificationCallbackListener;
  private final CoreGeotriggerMonitorStatusChangedCallbackListener mCoreMonitorStatusChangedCallbackListener;
  private final CoreGeotriggerMonitorWarningChangedCallbackListener mCoreWarningChangedCallbackListener;
  private final CoreGeotriggerMonitor mCoreGeotriggerMonitor;

  private static CoreGeotriggerMonitor createCoreMonitor(Geotrigger geotrigger) {
    Preconditions2.checkNotNull(geotrigger, "geotrigger");
    return new CoreGeotriggerMonitor(geotrigger.getInternal());
  }

  private static GeotriggerMonitor newWrapper(CoreGeotriggerMonitor core) {
    return new GeotriggerMonitor(core, false);
  }

  /**
   * Status is converted and one event object is built only when at least one listener is
   * registered; that same event goes to each listener in turn.
   */
  private void onStatusChanged(CoreGeotriggerMonitorStatus status) {
    // Only bother with publishing an event if there's listeners.
    if (!mGeotriggerMonitorStatusChangedListenerRunners.isEmpty()) {
      GeotriggerMonitorStatus status2 = CoreEnumConverter.toGeotriggerMonitorStatus(status);
      GeotriggerMonitorStatusChangedEvent event = new GeotriggerMonitorStatusChangedEvent(this, status2);
      for (EventNotifier notifier : mGeotriggerMonitorStatusChangedListenerRunners) {
        notifier.dispatchEvent(event);
      }
    }
  }

  /**
   * The cache is cleared before the listener check, so getWarning stays current even when no one
   * listens.
   */
  private void onWarningChanged(CoreError coreError) {
    // The next getWarning reads the changed warning from the native monitor.
    mWarning = null;
    // Only bother with publishing an event if there's listeners.
    if (!mGeotriggerMonitorWarningChangedListenerRunners.isEmpty()) {
      ArcGISRuntimeException warning = ArcGISRuntimeException.createFromInternal(coreError);
      GeotriggerMonitorWarningChangedEvent event = new GeotriggerMonitorWarningChangedEvent(this, warning);
      for (EventNotifier notifier : mGeotriggerMonitorWarningChangedListenerRunners) {
        notifier.dispatchEvent(event);
      }
    }
  }

  /**
   * Only this public path adds the wrapper to the cache. It stores the caller's geotrigger so
   * getGeotrigger returns that instance.
   */
  public GeotriggerMonitor(Geotrigger geotrigger) {
    this(createCoreMonitor(geotrigger), true);
    mGeotrigger = geotrigger;
  }

  /**
   * The method references are built first because the native setters need them. Once registered,
   * native callbacks run onNotification, onStatusChanged and onWarningChanged on this instance.
   */
  private GeotriggerMonitor(CoreGeotriggerMonitor coreGeotriggerMonitor, boolean cache) {
    mCoreNotificationCallbackListener = this::onNotification;
    mCoreMonitorStatusChangedCallbackListener = this::onStatusChanged;
    mCoreWarningChangedCallbackListener = this::onWarningChanged;

    mCoreGeotriggerMonitor = coreGeotriggerMonitor;
    mCoreGeotriggerMonitor.setNotificationCallbackListener(mCoreNotificationCallbackListener);
    mCoreGeotriggerMonitor.setStatusChangedCallbackListener(mCoreMonitorStatusChangedCallbackListener);
    mCoreGeotriggerMonitor.setWarningChangedCallbackListener(mCoreWarningChangedCallbackListener);

    if (cache) {
      // add to the wrapper cache
      WRAPPER_CACHE.add(this, coreGeotriggerMonitor);
    }
  }

  /**
   * When listeners are present, the native info is not disposed here. It is converted to the
   * matching notification-info wrapper, and one event carrying it goes to every listener.
   */
  private void onNotification(CoreGeotriggerNotificationInfo coreGeotriggerNotificationInfo) {

    // Without listeners the native notification info is released instead of raising an event.
    if (mGeotriggerMonitorNotificationListenerRunners.isEmpty()) {
      coreGeotriggerNotificationInfo.dispose();
      return;
    }

    GeotriggerNotificationInfo messageInfo =
        CoreEnumConverter.toGeotriggerNotificationInfo(coreGeotriggerNotificationInfo);

    GeotriggerMonitorNotificationEvent event = new GeotriggerMonitorNotificationEvent(this, messageInfo);

    // Raise the event on all listeners.
    for (EventNotifier notifier : mGeotriggerMonitorNotificationListenerRunners) {
      notifier.dispatchEvent(event);
    }
  }

  /**
   * Returns null for a null native monitor; otherwise the wrapper comes from WRAPPER_CACHE, which
   * holds newWrapper as its callback.
   */
  public static GeotriggerMonitor createFromInternal(CoreGeotriggerMonitor core) {
    return core == null ? null : (GeotriggerMonitor) WRAPPER_CACHE.get(core);
  }

  /**
   * Each call adds a new notifier, so adding the same listener twice makes it run twice per event.
   */
  public void addGeotriggerMonitorNotificationEventListener(
      GeotriggerMonitorNotificationEventListener listener) {
    Preconditions2.checkNotNull(listener, "listener");
    mGeotriggerMonitorNotificationListenerRunners.add(new EventNotifier<GeotriggerMonitorNotificationEvent>(listener) {
      @Override
      public void handleEvent(GeotriggerMonitorNotificationEvent event) {
        listener.onGeotriggerMonitorNotification(event);
      }
    });
  }

  public void addGeotriggerMonitorStatusChangedEventListener(
      GeotriggerMonitorStatusChangedEventListener listener) {
    Preconditions2.checkNotNull(listener, "listener");
    mGeotriggerMonitorStatusChangedListenerRunners.add(new EventNotifier<GeotriggerMonitorStatusChangedEvent>(listener) {
      @Override
      public void handleEvent(GeotriggerMonitorStatusChangedEvent event) {
        listener.onGeotriggerMonitorStatusChanged(event);
      }
    });
  }

  public void addGeotriggerMonitorWarningChangedEventListener(
      GeotriggerMonitorWarningChangedEventListener listener) {
    Preconditions2.checkNotNull(listener, "listener");
    mGeotriggerMonitorWarningChangedListenerRunners.add(new EventNotifier<GeotriggerMonitorWarningChangedEvent>(listener) {
      @Override
      public void handleEvent(GeotriggerMonitorWarningChangedEvent event) {
        listener.onGeotriggerMonitoringWarningChanged(event);
      }
    });
  }

  /**
   * For wrappers not built from a Java geotrigger, the geotrigger is converted from the native
   * monitor on first read and then cached.
   */
  public Geotrigger getGeotrigger() {
    if (mGeotrigger == null) {
      mGeotrigger = CoreEnumConverter.toGeotrigger(mCoreGeotriggerMonitor.getGeotrigger());
    }
    return mGeotrigger;
  }

  public CoreGeotriggerMonitor getInternal() {
    return mCoreGeotriggerMonitor;
  }

  /**
   * Not cached: status is read from the native monitor on each call.
   */
  public GeotriggerMonitorStatus getStatus() {
    return CoreEnumConverter.toGeotriggerMonitorStatus(mCoreGeotriggerMonitor.getStatus());
  }

  /**
   * Caches the warning read until the native monitor reports a warning change, which clears the
   * cached value.
   */
  public ArcGISRuntimeException getWarning() {
    if (mWarning == null) {
      mWarning = ArcGISRuntimeException.createFromInternal(mCoreGeotriggerMonitor.getWarning());
    }
    return mWarning;
  }

  public boolean removeGeotriggerMonitorNotificationEventListener(
      GeotriggerMonitorNotificationEventListener listener) {
    return EventNotifier.removeListener(mGeotriggerMonitorNotificationListenerRunners, listener);
  }

  public boolean removeGeotriggerMonitorStatusChangedEventListener(
      GeotriggerMonitorStatusChangedEventListener listener) {
    return EventNotifier.removeListener(mGeotriggerMonitorStatusChangedListenerRunners, listener);
  }

  public boolean removeGeotriggerMonitorWarningChangedEventListener(
      GeotriggerMonitorWarningChangedEventListener listener) {
    return EventNotifier.removeListener(mGeotriggerMonitorWarningChangedListenerRunners, listener);
  }

  /**
   * Starts monitoring.
   * @return A future that completes when the native start operation has finished.
   */
  public ListenableFuture<Void> startAsync() {
    // The native operation yields no value the caller needs, so convertResult maps any result to
    // null for the Void future.
    return new CoreFutureAdapter<Void>(mCoreGeotriggerMonitor.startAsync()) {
      @Override
      public Void convertResult(CoreElement result) {
        return null;
      }
    };
  }

  /**
   * Stops monitoring.
   */
  public void stop() {
    mCoreGeotriggerMonitor.stop();
  }
}
