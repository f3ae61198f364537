package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.jni.CoreSimulatedLocationDataSource;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;

import java.util.Collections;
import java.util.List;

/**
 * A data source that can provide simulated location
 * data.
 * <p>
 * <b>Other kinds of location data sources</b>
 * </p>
 * <p>
 * There are several classes that can provide location data:
 * <ul>
 * <li>{@link AndroidLocationDataSource} - gets location data from the Android location manager.</li>
 * <li>{@link IndoorsLocationDataSource}- uses a combination of sensor information to display
 *  the user's indoor location on the map.</li>
 * <li>{@link NmeaLocationDataSource} - gets location data from an NMEA
 * compatible external GPS receiver.</li>
 * <li>{@link SimulatedLocationDataSource} - simulates a location by playing
 * back a predefined set of {@link Location locations}.</li>
 * </ul>
 * <p>
 * <b>Simulate location data</b>
 * </p>
 * <p>
 * To simulate location data:
 * </p>
 * <ol>
 * <li>Set a {@link Polyline}, optionally with {@link SimulationParameters}, or a
 * set of locations on the data source.</li>
 * <li>Start the data source. The {@link #getCurrentLocationIndex()} property indicates the
 * current index in the list of locations.</li>
 * <li>Attach a data source to the map view's location display.</li>
 * </ol>
 */
public final class SimulatedLocationDataSource extends com.esri.arcgisruntime.location.LocationDataSource {

  /**
   * Cache of the locations view; set to null whenever the locations change so getLocations
   * rebuilds it.
   */
  private List<Location> mLocationList;
  private final CoreSimulatedLocationDataSource mCoreSimulatedLocationDataSource;

  private SimulatedLocationDataSource(CoreSimulatedLocationDataSource coreSimulatedLocationDataSource) {
    super(coreSimulatedLocationDataSource);
    mCoreSimulatedLocationDataSource = coreSimulatedLocationDataSource;
  }

  /**
   * Sets the polyline to use for generating the location data
   * for the data source using the default simulation parameters.
   *
   * @param polyline polyline to use for generating the location data for the data source
   */
  public void setLocations(Polyline polyline) {
    setLocations(polyline, null);
  }

  /**
   * Sets the collection of locations to use for the data source.
   *
   * @param locations items to use for the data source
   */
  public void setLocations(Iterable<Location> locations) {
    Preconditions2.checkArgumentNotNull(locations, "locations");
    // The cache is cleared before the core source is updated so the next read reflects the new
    // locations.
    mLocationList = null;
    mCoreSimulatedLocationDataSource.setLocations(CoreConverter.toCoreVector(locations, LocationDataSource.Location.class));
  }

  /**
   * Constructs a SimulatedLocationDataSource
   */
  public SimulatedLocationDataSource() {
    this(new CoreSimulatedLocationDataSource());
  }

  /**
   * This method always completes the start with a {@code null} error.
   *
   * @see #addStartCompletedListener(StartCompletedListener)
   */
  @Override
  public void onStart() {
    onStartCompleted(null);
  }

  /**
   * This method does nothing for this source.
   */
  @Override
  public void onStop() {
    // no-op
  }

  /**
   * @return the data source wrapping the given internal source, or {@code null} if it is {@code null}
   * @exclude
   */
  public static SimulatedLocationDataSource createFromInternal(CoreSimulatedLocationDataSource internal) {
    // Returns null for a null core source instead of wrapping it.
    SimulatedLocationDataSource simulatedLocationDataSource = null;
    if (internal != null) {
      simulatedLocationDataSource = new SimulatedLocationDataSource(internal);
    }
    return simulatedLocationDataSource;
  }

  /**
   * Gets the current location index.
   *
   * @return the current location index
   */
  public int getCurrentLocationIndex() {
    return mCoreSimulatedLocationDataSource.getCurrentLocationIndex();
  }

  /**
   * Gets the rate used to simulate movement.
   *
   * @return the iteration rate
   */
  public double getIterationRate() {
    return mCoreSimulatedLocationDataSource.getIterationRate();
  }

  /**
   * Gets a read-only collection of the locations to use for the data source.
   *
   * @return a read-only collection of locations to use for generating the data for the data source
   */
  public List<Location> getLocations() {
    if (mLocationList == null) {
      // The list is read-only, so callers must change the locations through setLocations.
      mLocationList = Collections.unmodifiableList(new CoreVectorList2(mCoreSimulatedLocationDataSource.getLocations()));
    }

    return mLocationList;
  }

  /**
   * Sets the current location index.
   *
   * @param value the current location index
   */
  public void setCurrentLocationIndex(int value) {
    // The index is checked before it reaches the core source.
    Preconditions2.checkIntArgument(value, "index");
    mCoreSimulatedLocationDataSource.setCurrentLocationIndex(value);
  }

  /**
   * Sets the rate used to simulate movement.
   *
   * @param value the iteration rate
   */
  public void setIterationRate(double value) {
    // The rate is checked before it reaches the core source.
    Preconditions2.checkDoubleArgument(value, "iterationRate");
    mCoreSimulatedLocationDataSource.setIterationRate(value);
  }

  /**
   * Sets the polyline to use for generating the location data for the data source.
   *
   * @param polyline   polyline to use for generating the location data for the data source
   * @param parameters simulation parameters to use, or {@code null} for the defaults
   */
  public void setLocations(Polyline polyline, SimulationParameters parameters) {
    Preconditions2.checkArgumentNotNull(polyline, "polyline");
    mLocationList = null;
    // Null parameters select the core defaults, the same path the one-argument overload takes.
    if (parameters == null) {
      mCoreSimulatedLocationDataSource.setLocationsWithPolyline(polyline.getInternal());
    } else {
      mCoreSimulatedLocationDataSource.setLocationsWithPolylineAndParameters(polyline.getInternal(), parameters.getInternal());
    }
  }

}
