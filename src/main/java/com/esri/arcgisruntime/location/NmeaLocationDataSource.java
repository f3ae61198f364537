package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreSatellitesChangedListener;
import com.esri.arcgisruntime.internal.mapping.view.EventNotifier;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.NmeaSourceCallback;

/**
 * A location data source that creates locations from an external NMEA receiver.
 * <p>
 * It expects to receive data using the
 * {@link NmeaLocationDataSource#pushData(byte[] data)} method.
 *
 * <p>
 * <b>Other kinds of location data sources</b>
 * <p>
 * There are several classes that can provide location data:
 * <ul>
 * <li>{@link AndroidLocationDataSource} — gets location data from the Android
 * location manager.</li>
 * <li>{@link IndoorsLocationDataSource} — uses a combination of sensor
 * information to display the user's indoor location on the map.</li>
 * <li>{@link SimulatedLocationDataSource} — simulates a location by playing
 * back a predefined set of locations.</li>
 * </ul>
 * <p>
 * To use this class we need to:
 * <ul>
 * <li>Create an {@link NmeaLocationDataSource}, optionally with the receiver's spatial
 * reference, an output spatial reference and a datum transformation.</li>
 * <li>Call the {@code pushData} method to pass bytes read from the receiver.</li>
 * <li>Register a listener of the
 * {@link NmeaLocationDataSource.SatellitesChangedListener} to the instance of
 * {@link NmeaLocationDataSource} to handle satellite updates.</li>
 * <li>Optionally, query information from {@link NmeaLocation} such as the fix
 * type, the dilution of precision values, the height above the geoid and the
 * satellites visible at the location.</li>
 * </ul>
 */
public final class NmeaLocationDataSource extends com.esri.arcgisruntime.location.LocationDataSource {

  /**
   * Cached value; null until set by a constructor or fetched from the core source.
   */
  private SpatialReference mReceiverSpatialReference;

  private SpatialReference mOutputSpatialReference;

  private DatumTransformation mOutputDatumTransformation;

  private final CoreNMEALocationDataSource mCoreNmeaLocationDataSource;
  private final List<EventNotifier> mSatellitesChangedRunners = new CopyOnWriteArrayList<>();
  private final CoreSatellitesChangedListener mCoreSatellitesChangedCallbackListener;

  private static CoreNMEALocationDataSource createCoreSourceWithTransformation(SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference, DatumTransformation outputDatumTransformation) {

    Preconditions2.checkNotNull(receiverSpatialReference, "receiverSpatialReference");

    return new CoreNMEALocationDataSource(receiverSpatialReference.getInternal(),
        (null == outputSpatialReference) ? null : outputSpatialReference.getInternal(),
        (null == outputDatumTransformation) ? null : outputDatumTransformation.getInternal());
  }

  private static CoreNMEALocationDataSource createCoreSourceWithOutput(SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference) {

    Preconditions2.checkNotNull(receiverSpatialReference, "receiverSpatialReference");

    return new CoreNMEALocationDataSource(receiverSpatialReference.getInternal(),
        (null == outputSpatialReference) ? null : outputSpatialReference.getInternal());
  }

  private static CoreNMEALocationDataSource createCoreSourceForReceiver(SpatialReference receiverSpatialReference) {

    Preconditions2.checkNotNull(receiverSpatialReference, "receiverSpatialReference");

    return new CoreNMEALocationDataSource(receiverSpatialReference.getInternal());
  }

  /**
   * Creates a location source with the default settings of the core source.
   */
  public NmeaLocationDataSource() {
    // No spatial references are given, so the getters fill their caches from the core source on
    // first call.
    this(createDefaultCoreSource());
  }

  /**
   * The satellites listener is kept in a field so it stays reachable as long as this source does.
   */
  private NmeaLocationDataSource(CoreNMEALocationDataSource coreNmeaLocationDataSource) {
    super(coreNmeaLocationDataSource);

    mCoreNmeaLocationDataSource = coreNmeaLocationDataSource;
    NmeaSourceCallback callback = new NmeaSourceCallback();
    callback.owner = this;
    mCoreSatellitesChangedCallbackListener = callback;
    mCoreNmeaLocationDataSource.setSatellitesChangedListener(mCoreSatellitesChangedCallbackListener);
  }

  /**
   * Creates a location source.
   * <p>
   * This method creates a location source from the full list of necessary
   * properties.
   *
   * @param receiverSpatialReference spatial reference used by the NMEA
   *                                 receiver
   * @param outputSpatialReference spatial reference for locations from this
   *                               source
   * @param outputDatumTransformation datum transformation for locations from
   *                                  this source
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference, DatumTransformation outputDatumTransformation) {
    // Only the receiver reference is required; the output reference and transformation may be null
    // and are then read lazily from the core source.
    this(createCoreSourceWithTransformation(receiverSpatialReference, outputSpatialReference, outputDatumTransformation));
    mReceiverSpatialReference = receiverSpatialReference;
    mOutputSpatialReference = outputSpatialReference;
    mOutputDatumTransformation = outputDatumTransformation;

  }

  /**
   * Creates a location source.
   * <p>
   * This method creates a location source with a receiver and an output
   * spatial reference and no output datum transformation.
   *
   * @param receiverSpatialReference spatial reference used by the NMEA
   *                                 receiver
   * @param outputSpatialReference spatial reference for locations from this
   *                               source
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference) {
    this(createCoreSourceWithOutput(receiverSpatialReference, outputSpatialReference));
    mReceiverSpatialReference = receiverSpatialReference;
    mOutputSpatialReference = outputSpatialReference;

  }

  /**
   * Creates a location source.
   * <p>
   * This method creates a location source with only the receiver's spatial
   * reference.
   *
   * @param receiverSpatialReference spatial reference used by the NMEA
   *                                 receiver
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference) {
    this(createCoreSourceForReceiver(receiverSpatialReference));
    mReceiverSpatialReference = receiverSpatialReference;

  }

  /**
   * This method always completes the start with a {@code null} error.
   */
  @Override
  public void onStart() {
    // Start completes at once; locations come only from data passed to pushData.
    onStartCompleted(null);
  }

  /**
   * This method does nothing for this source.
   */
  @Override
  public void onStop() {
    // no-op
  }

  // pushes data for parsing through the NmeaLocationDataSource
  public void pushData(byte[] data) {
    // The bytes go straight to the core parser; nothing is checked or buffered here.
    mCoreNmeaLocationDataSource.pushData(data);
  }

  /**
   * Represents an NMEA-specific location.
   */
  public static final class NmeaLocation extends LocationDataSource.Location {

    private final CoreNMEALocation mCoreNmeaLocation;

    @Override
    public CoreNMEALocation getInternal() {
      return mCoreNmeaLocation;
    }

    /**
     * Returns null for a null core location instead of wrapping it.
     */
    public static NmeaLocation createFromInternal(CoreNMEALocation coreNmeaLocation) {
      if (null != coreNmeaLocation) {
        return new NmeaLocation(coreNmeaLocation);
      }
      return null;
    }

    private NmeaLocation(CoreNMEALocation coreNmeaLocation) {
      super(coreNmeaLocation);
      mCoreNmeaLocation = coreNmeaLocation;
    }

    /**
     * Gets the NMEA accuracy type for the location.
     *
     * @return NMEA accuracy type for the location
     */
    public NmeaAccuracyType getAccuracyType() {
      return CoreEnumConverter.toNmeaAccuracyType(mCoreNmeaLocation.getAccuracyType());
    }

    /**
     * Gets the age of differential correction in seconds.
     *
     * @return age of differential correction in seconds
     */
    public double getDgpsAge() {
      return mCoreNmeaLocation.getDgpsAge();
    }

    /**
     * Gets the NMEA fix type of the location.
     *
     * @return fix type of the location
     */
    public NmeaFixType getFixType() {
      return CoreEnumConverter.toNmeaFixType(mCoreNmeaLocation.getFixType());
    }

    /**
     * Gets the geoidal separation of the location.
     *
     * @return geoidal separation
     */
    public double getGeoidalSeparation() {
      return mCoreNmeaLocation.getGeoidalSeparation();
    }

    /**
     * Gets the horizontal dilution of precision (HDOP).
     *
     * @return HDOP
     */
    public double getHdop() {
      return mCoreNmeaLocation.getHdop();
    }

    /**
     * Gets the height of the location above the geoid.
     *
     * @return height of the location above the geoid
     */
    public double getHeightAboveGeoid() {
      return mCoreNmeaLocation.getHeightAboveGeoid();
    }

    /**
     * Gets the position dilution of precision (PDOP).
     *
     * @return PDOP
     */
    public double getPdop() {
      return mCoreNmeaLocation.getPdop();
    }

    /**
     * Gets the raw NMEA position of this location.
     *
     * @return raw NMEA position of this location
     */
    public Point getReceivedPosition() {
      return Point.createFromInternal(mCoreNmeaLocation.getReceivedPosition());
    }

    /**
     * Gets the ID of the base station used for differential positioning.
     *
     * @return ID of the base station used for differential positioning
     */
    public int getReferenceStationId() {
      return mCoreNmeaLocation.getReferenceStationId();
    }

    /**
     * Filled on the first getSatellites call and reused afterwards.
     */
    private List<NmeaSatelliteInfo> mSatellites;

    /**
     * Gets NmeaSatelliteInfos that describe the satellites visible
     * at the point of this location.
     *
     * @return NmeaSatelliteInfos that describe the satellites visible
     * at the point of this location
     */
    public List<NmeaSatelliteInfo> getSatellites() {
      // lazily load
      if (mSatellites == null) {
        mSatellites = LazyCoreArrayList.wrapCoreArray(mCoreNmeaLocation.getSatellites());
      }

      return mSatellites;
    }

    /**
     * Gets the vertical dilution of precision (VDOP).
     *
     * @return VDOP
     */
    public double getVdop() {
      return mCoreNmeaLocation.getVdop();
    }
  }

  /**
   * Wraps an existing core source and registers a new satellites listener on it; the cached
   * spatial references start empty.
   */
  public static NmeaLocationDataSource createFromInternal(CoreNMEALocationDataSource internal) {
    if (internal == null) {
      return null;
    }
    return new NmeaLocationDataSource(internal);
  }

  private void notifySatellitesChanged(final List<NmeaSatelliteInfo> satelliteInfos) {
    // The event is built only when at least one listener is registered.
    if (!mSatellitesChangedRunners.isEmpty()) {

      final SatellitesChangedEvent event = new SatellitesChangedEvent(this, satelliteInfos);
      for (final EventNotifier notifier : mSatellitesChangedRunners) {
        notifier.dispatchEvent(event);
      }
    }
  }

  /**
   * Represents a change in the detected satellites used by an NMEA source.
   */
  public static class SatellitesChangedEvent extends EventObject {
    private static final long serialVersionUID = 1L;
    private final NmeaLocationDataSource mSource;
    private final List<NmeaSatelliteInfo> mSatelliteInfos;

    /**
     * Returns the data source which raised this event.
     *
     * @return data source
     */
    @Override
    public NmeaLocationDataSource getSource() {
      return mSource;
    }

    /**
     * Instantiates a new SatelliteInfo change event from a location data source.
     *
     * @param source the source from which this event originated
     * @param satelliteInfos the new SatelliteInfos
     */
    public SatellitesChangedEvent(NmeaLocationDataSource source, List<NmeaSatelliteInfo> satelliteInfos) {
      super(source);
      mSource = source;
      mSatelliteInfos = satelliteInfos;
    }

    /**
     * Gets the new NmeaSatelliteInfos associated with the new satellites state.
     *
     * @return the new SatelliteInfos
     */
    public List<NmeaSatelliteInfo> getSatelliteInfos() {
      return mSatelliteInfos;
    }
  }

  /**
   * Represents a setter/broadcaster to indicate the satellites information has changed.
   */
  public interface SatellitesChangedListener {

    /**
     * Indicates that the satellites information given by the sensor has changed.
     *
     * @param e the {@code SatellitesChangedEvent} object, which will contain
     *          the updated satellites information.
     */
    void satellitesChanged(SatellitesChangedEvent e);
  }

  /**
   * Gets the datum transformation used when transferring from the receiver
   * spatial reference to the output spatial reference.
   *
   * @return the output datum transformation
   */
  public DatumTransformation getOutputDatumTransformation() {
    // A null result is not cached, so the core source is asked again on every call until it
    // returns a transformation.
    if (mOutputDatumTransformation == null) {
      mOutputDatumTransformation = CoreEnumConverter.toDatumTransformation(mCoreNmeaLocationDataSource.getOutputDatumTransformation());
    }

    return mOutputDatumTransformation;
  }

  /**
   * Gets the output spatial reference of the location source.
   *
   * @return the output spatial reference
   */
  public SpatialReference getOutputSpatialReference() {
    // update from native source if null
    if (mOutputSpatialReference == null) {
      mOutputSpatialReference = CoreEnumConverter.toSpatialReference(mCoreNmeaLocationDataSource.getOutputSpatialReference());
    }

    return mOutputSpatialReference;
  }

  /**
   * Gets the spatial reference of the receiver.
   *
   * @return the receiver spatial reference
   */
  public SpatialReference getReceiverSpatialReference() {
    // update from native source if null
    if (mReceiverSpatialReference == null) {
      mReceiverSpatialReference = CoreEnumConverter.toSpatialReference(mCoreNmeaLocationDataSource.getReceiverSpatialReference());
    }

    return mReceiverSpatialReference;
  }

  /**
   * Adds a {@link NmeaLocationDataSource.SatellitesChangedListener} to this
   * source.
   *
   * @param listener implementation of an interface
   */
  public void addSatellitesChangedListener(final SatellitesChangedListener listener) {
    Preconditions2.checkNotNull(listener, "listener");
    // Each add creates a new notifier, so a listener added twice is called twice.
    mSatellitesChangedRunners.add(new EventNotifier(listener) {
      @Override
      public void onEvent(EventObject event) {
        listener.satellitesChanged((SatellitesChangedEvent) event);
      }
    });
  }

  /**
   * Removes a {@link NmeaLocationDataSource.SatellitesChangedListener} from
   * this source if it has been previously added.
   *
   * @param listener implementation of an interface
   * @return true if the listener was previously added to the source; otherwise
   * false
   */
  public boolean removeSatellitesChangedListener(final SatellitesChangedListener listener) {
    return EventNotifier.removeListener(mSatellitesChangedRunners, listener);
  }

  // forwards satellite updates to the listeners
  public static void forwardSatellites(NmeaLocationDataSource dataSource, CoreArray satellites) {
    dataSource.updateSatellites(satellites);
  }

  private void updateSatellites(CoreArray satellites) {

    // The satellites are wrapped without being copied up front, and the same list is handed to
    // every listener.
    notifySatellitesChanged(LazyCoreArrayList.wrapCoreArray(satellites));
  }

  private static CoreNMEALocationDataSource createDefaultCoreSource() {
    return new CoreNMEALocationDataSource();
  }
}
