package com.esri.arcgisruntime.location;

import android.content.Context;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreIndoorsLocationDataSource;
import com.esri.arcgisruntime.internal.jni.DisableSensorListener;
import com.esri.arcgisruntime.internal.jni.SensorRequest;
import com.esri.arcgisruntime.internal.jni.EnableSensorListener;
import com.esri.arcgisruntime.internal.location.indoors.LocationProvider;
import com.esri.arcgisruntime.internal.location.indoors.InertialSensorSource;
import com.esri.arcgisruntime.internal.location.indoors.BeaconScanner;
import com.esri.arcgisruntime.internal.location.indoors.WifiScanner;
import com.esri.arcgisruntime.internal.location.indoors.SensorReading;
import com.esri.arcgisruntime.internal.mapping.view.EventNotifier;
import com.esri.arcgisruntime.internal.util.CustomConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

import java.util.Calendar;
import java.util.EventObject;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ErrorForwarder;
import unnamed.ProviderOwnerRef;

/**
 * A location data source that can combine data from multiple sensors and use
 * fingerprinting data from a positioning table to determine a user's location indoors.
 *
 * <p>
 * <b>Other kinds of location data sources</b>
 * <p>
 * There are several classes that can provide location data:
 * <ul>
 * <li>{@link AndroidLocationDataSource}- gets location data from the Android
 * location manager.</li>
 * <li>{@link NmeaLocationDataSource} - gets location data from an NMEA
 * compatible external GPS receiver.</li>
 * <li>{@link SimulatedLocationDataSource} - simulates a location by playing
 * back a predefined set of locations.</li>
 * </ul>
 * <p>
 * {@link IndoorsLocationDataSource} uses a combination of sensor information
 * (GPS, iBeacons, Wi-Fi, accelerometer, gyroscope and magnetometer) to
 * determine the user's indoor location. It requires a positioning table to
 * create a data source and provides information about its warning state
 * through {@link #getWarning()} and registered
 * {@link WarningChangedListener WarningChangedListeners}.
 * </p>
 *
 * @see WarningChangedListener
 */
public final class IndoorsLocationDataSource extends com.esri.arcgisruntime.location.LocationDataSource {

  // warning change listener
  private final List<EventNotifier> mWarningChangedListenerRunners = new CopyOnWriteArrayList<>();

  // positioning table
  private FeatureTable mPositioningTable;

  // providers
  private final LocationProvider mLocationProvider;
  /**
   * Scanner that the core source starts for WIFI requests and stops on disable; created once per
   * instance in the private constructor.
   */
  private final WifiScanner mWifiProvider;
  private final InertialSensorSource mMotionSensorProvider;
  private final BeaconScanner mRadioProvider;

  /**
   * Kept in a field, not created inline, so the listener registered with the core source stays
   * reachable as long as this source does.
   */
  private final EnableSensorListener mEnableSensorListener = new EnableSensorListener() {
    @Override
    public void onEnableSensor(SensorRequest request) {
      enableSensor(request);
    }
  };

  /**
   * Every path reports back through onSensorEnabled, with a null exception on success; a provider
   * failure is captured and passed to the core source instead of being thrown to the caller.
   */
  private void enableSensor(SensorRequest request) {
    Exception e = null;
    // called from JNI, run the provider
    switch (request) {
      case GPS:
        try {
          mLocationProvider.start();
        } catch (Exception ex) {
          e = ex;
        }
        break;
      case WIFI:
        try {
          mWifiProvider.startScanning();
        } catch (Exception ex) {
          e = ex;
        }
        break;
      case GYROSCOPE:
        try {
          mMotionSensorProvider.startGyroscope();
        } catch (Exception ex) {
          e = ex;
        }
        break;
      case ACCELEROMETER:
        try {
          mMotionSensorProvider.startAccelerometer();
        } catch (Exception ex) {
          e = ex;
        }
        break;
      case MAGNETOMETER:
        try {
          mMotionSensorProvider.startMagnetometer();
        } catch (Exception ex) {
          e = ex;
        }
        break;
      case IBEACON:
        try {
          mRadioProvider.startScan();
        } catch (Exception ex) {
          e = ex;
        }
        break;
      // APPLEIPS needs no local provider, so it is acknowledged as enabled with a null exception.
      case APPLEIPS:
        break;
      // Any request without a case here is reported as unsupported instead of being ignored.
      default:
        e = new UnsupportedOperationException("Trying to enable unknown/unsupported sensor type");
        break;
    }
    mCoreIndoorsLocationDataSource.onSensorEnabled(request, e);
  }
  private final DisableSensorListener mDisableSensorListener = new DisableSensorListener() {
    @Override
    public void onDisableSensor(SensorRequest request) {
      disableSensor(request);
    }
  };

  /**
   * Stopping a provider is not wrapped in try blocks; only an unknown request produces an
   * exception for onSensorDisabled.
   */
  private void disableSensor(SensorRequest request) {
    UnsupportedOperationException e = null;
    // called from JNI, stop the provider
    switch (request) {
      case GPS:
        mLocationProvider.stop();
        break;
      case WIFI:
        mWifiProvider.stopScanning();
        break;
      case GYROSCOPE:
        mMotionSensorProvider.stopGyroscope();
        break;
      case ACCELEROMETER:
        mMotionSensorProvider.stopAccelerometer();
        break;
      case MAGNETOMETER:
        mMotionSensorProvider.stopMagnetometer();
        break;
      case IBEACON:
        mRadioProvider.stopScan();
        break;
      // APPLEIPS has nothing to stop locally and is acknowledged with a null exception.
      case APPLEIPS:
        break;
      default:
        e = new UnsupportedOperationException("Trying to disable unknown/unsupported sensor type");
        break;
    }
    mCoreIndoorsLocationDataSource.onSensorDisabled(request, e);
  }

  // notifies the indoor locator with the provided location
  private void forwardLocation(LocationDataSource.LocationChangedEvent e) {
    mCoreIndoorsLocationDataSource.pushLocation(e.getLocation().getInternal());
  }

  // forward string notification
  private void forwardTimedString(Calendar time, String data, int id) {
    // The native timestamp is built from epoch milliseconds and disposed right after the push, so
    // each event allocates one short-lived native object.
    CoreDateTime dateTime = CoreDateTime.createFromMillis(time.getTimeInMillis());
    mCoreIndoorsLocationDataSource.pushTimedString(dateTime, data, id);
    if (dateTime != null) {
      dateTime.dispose();
    }
  }

  // forward sensor data
  private void forwardSensorList(Calendar time, List<SensorReading> data) {
    // Both native objects are released once pushed; the null checks cover conversions that produce
    // no native object.
    CoreArray coreData = CustomConverter.toCoreArray(data, SensorReading.class);
    CoreDateTime dateTime = CoreDateTime.createFromMillis(time.getTimeInMillis());
    mCoreIndoorsLocationDataSource.pushSensorReadings(dateTime, coreData);
    if (dateTime != null) {
      dateTime.dispose();
    }
    if (coreData != null) {
      coreData.dispose();
    }
  }

  // core data source
  private final CoreIndoorsLocationDataSource mCoreIndoorsLocationDataSource;

  /**
   * The positioning table is required; the locator table is optional and passes as null to the
   * core source.
   */
  private static CoreIndoorsLocationDataSource createCoreSource(FeatureTable positioningTable, ArcGISFeatureTable featureTable) {
    Preconditions2.checkNotNull(positioningTable, "positioningTable");
    return new CoreIndoorsLocationDataSource(positioningTable.getInternal(),
        (null == featureTable) ? null : featureTable.getInternal());
  }

  private static CoreIndoorsLocationDataSource createCoreSourceWithId(FeatureTable positioningTable, ArcGISFeatureTable featureTable, UUID positioningTableId) {
    Preconditions2.checkNotNull(positioningTable, "positioningTable");
    // A null ID picks the constructor without an ID, giving the same core source as
    // createCoreSource.
    if (null != positioningTableId) {
      return new CoreIndoorsLocationDataSource(positioningTable.getInternal(),
          (null == featureTable) ? null : featureTable.getInternal(),
          new CoreGUID(positioningTableId.toString()));
    } else {
      return new CoreIndoorsLocationDataSource(positioningTable.getInternal(),
          (null == featureTable) ? null : featureTable.getInternal());
    }
  }

  /**
   * Constructs an indoor location data source for a given positioning id.
   *
   * @param context a Context to use
   * @param positioningTable the table used for fingerprinting; must not be {@code null}
   * @param locator an optional additional feature table, may be {@code null}
   * @param positioningTableId ID for which the indoors location data source should be created,
   *                           or {@code null} to create it without an ID
   */
  public IndoorsLocationDataSource(Context context, FeatureTable positioningTable, ArcGISFeatureTable locator, UUID positioningTableId) {
    // The table is stored after delegation so getPositioningTable returns the caller's instance
    // instead of rewrapping the core table.
    this(createCoreSourceWithId(positioningTable, locator, positioningTableId), context);
    mPositioningTable = positioningTable;
  }

  /**
   * Constructs an indoor location data source.
   *
   * @param context a Context to use
   * @param positioningTable the table used for fingerprinting; must not be {@code null}
   * @param locator an optional additional feature table, may be {@code null}
   */
  public IndoorsLocationDataSource(Context context, FeatureTable positioningTable, ArcGISFeatureTable locator) {
    this(createCoreSource(positioningTable, locator), context);
    mPositioningTable = positioningTable;
  }

  /**
   * The application context is used so the providers do not hold on to a shorter-lived context
   * such as an activity.
   */
  private IndoorsLocationDataSource(CoreIndoorsLocationDataSource coreIndoorsLocationDataSource, Context context) {
    super(coreIndoorsLocationDataSource);
    Preconditions2.checkNotNull(context, "context");
    Context applicationContext = context.getApplicationContext();

    // store the core source as member instance
    mCoreIndoorsLocationDataSource = coreIndoorsLocationDataSource;

    // initialize providers
    ProviderOwnerRef radioOwner = new ProviderOwnerRef();
    // The owner back-reference lets provider callbacks reach this source through the static
    // forward methods.
    radioOwner.owner = this;
    mRadioProvider = new BeaconScanner(applicationContext, radioOwner);

    ProviderOwnerRef locationOwner = new ProviderOwnerRef();
    locationOwner.owner = this;
    mLocationProvider = new LocationProvider(applicationContext, locationOwner);

    InertialSensorSource.SensorDataListener listener = new InertialSensorSource.SensorDataListener() {
      @Override
      public void onAccelerometerData(Calendar time, float x, float y, float z) {
        CoreDateTime dateTime = CoreDateTime.createFromMillis(time.getTimeInMillis());
        mCoreIndoorsLocationDataSource.pushAccelerometerData(dateTime, x, y, z);
        if (dateTime != null) {
          dateTime.dispose();
        }
      }

      @Override
      public void onGyroscopeData(Calendar time, float x, float y, float z) {
        CoreDateTime dateTime = CoreDateTime.createFromMillis(time.getTimeInMillis());
        mCoreIndoorsLocationDataSource.pushGyroscopeData(dateTime, x, y, z);
        if (dateTime != null) {
          dateTime.dispose();
        }
      }

      @Override
      public void onMagnetometerData(Calendar time, float x, float y, float z) {
        CoreDateTime dateTime = CoreDateTime.createFromMillis(time.getTimeInMillis());
        mCoreIndoorsLocationDataSource.pushMagnetometerData(dateTime, x, y, z);
        if (dateTime != null) {
          dateTime.dispose();
        }
      }
    };

    // Inertial data is pushed straight into the core source through the listener instead of
    // through an owner reference.
    mMotionSensorProvider = new InertialSensorSource(applicationContext, listener);

    ProviderOwnerRef wifiOwner = new ProviderOwnerRef();
    wifiOwner.owner = this;
    mWifiProvider = new WifiScanner(applicationContext, wifiOwner);

    // provide the core source with listeners to enable and disable the sensors

    mCoreIndoorsLocationDataSource.setEnableSensorListener(mEnableSensorListener);
    // Listeners are registered only after all providers exist, because a callback may start a
    // provider right away.
    mCoreIndoorsLocationDataSource.setDisableSensorListener(mDisableSensorListener);

    // Core warning changes arrive through this forwarder and reach notifyWarningChanged.
    ErrorForwarder warningForwarder = new ErrorForwarder(1);
    warningForwarder.owner = this;
    mCoreIndoorsLocationDataSource.setWarningChangedListener(warningForwarder);
  }

  /**
   * This method always completes the start with a {@code null} error.
   *
   * @see #addStartCompletedListener(StartCompletedListener)
   */
  @Override
  public void onStart() {
    // Start completes at once; sensors are started later on request from the core source.
    onStartCompleted(null);
  }

  /**
   * This method does nothing for this source.
   */
  @Override
  public void onStop() {
    // no-op
  }

  // notifies the listeners of change in warnings
  private void notifyWarningChanged(final CoreError data) {
    // The exception is built only when some listener is registered. The copy-on-write list lets
    // listeners be added or removed while an event is being dispatched.
    if (!mWarningChangedListenerRunners.isEmpty()) {
      final ArcGISRuntimeException error = ArcGISRuntimeException.createFromInternal(data);
      final WarningChangedEvent event = new WarningChangedEvent(this, error);
      for (final EventNotifier notifier : mWarningChangedListenerRunners) {
        notifier.dispatchEvent(event);
      }
    }
  }

  /**
   * Get the positioning ID, if one is available, for which the indoors location data
   * source is configured.
   *
   * @return the positioning ID, as a UUID
   */
  public UUID getPositioningId() {
    // The value comes from the core source on every call and is not cached.
    return CoreEnumConverter.toUuid(mCoreIndoorsLocationDataSource.getPositioningId());
  }

  /**
   * Get the feature table, if one is available, from which the indoors location
   * data source loads positioning features.
   *
   * @return the positioning table
   */
  public FeatureTable getPositioningTable() {
    // lazily load
    if (mPositioningTable == null) {
      // Cached after the first lookup; a source built with a table skips this call.
      mPositioningTable = CoreEnumConverter.toFeatureTable(mCoreIndoorsLocationDataSource.getPositioningTable());
    }

    return mPositioningTable;
  }

  /**
   * Gets the generic exception, if there is one, associated with the current
   * warning state.
   *
   * @return generic exception
   * @see #addWarningChangedListener(WarningChangedListener)
   */
  public ArcGISRuntimeException getWarning() {
    // return generic exception from source, rather than event notification
    return ArcGISRuntimeException.createFromInternal(mCoreIndoorsLocationDataSource.getWarning());
  }

  /**
   * Adds a {@link WarningChangedListener} to this
   * source.
   *
   * @param listener implementation of an interface
   */
  public void addWarningChangedListener(final WarningChangedListener listener) {
    Preconditions2.checkNotNull(listener, "listener");
    // Each add creates a new notifier, so adding the same listener twice makes it receive every
    // event twice.
    mWarningChangedListenerRunners.add(new EventNotifier(listener) {
      @Override
      public void onEvent(EventObject event) {
        listener.warningChanged((WarningChangedEvent) event);
      }
    });
  }

  /**
   * Removes a {@link WarningChangedListener} from
   * this source if it has been previously added.
   *
   * @param listener implementation of an interface
   * @return true if the listener was previously added to the source; otherwise
   * false
   */
  public boolean removeWarningChangedListener(final WarningChangedListener listener) {
    return EventNotifier.removeListener(mWarningChangedListenerRunners, listener);
  }

  // forwards warning changed
  public static void forwardWarningChanged(IndoorsLocationDataSource ids, CoreError coreError) {
    ids.notifyWarningChanged(coreError);
  }

  public static void forwardLocationChanged(IndoorsLocationDataSource ids, LocationChangedEvent e) {
    ids.forwardLocation(e);
  }

  public static void forwardTimedStringStatic(IndoorsLocationDataSource ids, Calendar time, String data, int id) {
    ids.forwardTimedString(time, data, id);
  }

  public static void forwardSensorListStatic(IndoorsLocationDataSource ids, Calendar time, List<SensorReading> data) {
    ids.forwardSensorList(time, data);
  }

  public static void forwardEnableSensor(IndoorsLocationDataSource ids, SensorRequest request) {
    ids.enableSensor(request);
  }

  public static void forwardDisableSensor(IndoorsLocationDataSource ids, SensorRequest request) {
    ids.disableSensor(request);
  }

  public static CoreIndoorsLocationDataSource getCoreSource(IndoorsLocationDataSource ids) {
    return ids.mCoreIndoorsLocationDataSource;
  }
}
