package com.esri.arcgisruntime.location;

import android.content.Context;

import com.esri.arcgisruntime.internal.jni.CoreRouteTrackerLocationDataSource;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.navigation.RouteTracker;

/**
 * A location data source that wraps another location data source to be used by the route tracker.
 * <p>
 * It takes the RouteTracker that is to be used and a LocationDataSource that
 * provides the actual location information.
 * <p>
 * <b>Other kinds of location data sources</b>
 * There are several classes that can provide location data:
 * <ul>
 * <li>{@link AndroidLocationDataSource} - gets location data from the Android location manager.</li>
 * <li>{@link IndoorsLocationDataSource} - uses a combination of sensor information to display the user's indoor
 *  location on the map.</li>
 * <li>{@link NmeaLocationDataSource} - gets location data from an NMEA compatible external GPS receiver.</li>
 * <li>{@link SimulatedLocationDataSource} - simulates a location by playing back a predefined set of locations.</li>
 * </ul>
 * <p>
 * To use this class, users need to:
 * <ul>
 * <li>Create a {@link RouteTracker}.</li>
 * <li>Create a {@link RouteTrackerLocationDataSource} with this route tracker, and another location data source.</li>
 * <li>Attach the data source to the map view's location display</li>
 * </ul>
 */
public final class RouteTrackerLocationDataSource extends LocationDataSource {

  // private member variables to store data source and route tracker
  private LocationDataSource mLocationDataSource;

  /**
   * Fields keep the tracker and inner source reachable while this wrapper lives; they are null
   * when built from an internal source.
   */
  private RouteTracker mRouteTracker;

  // core data source
  private final CoreRouteTrackerLocationDataSource mCoreRouteTrackerLocationDataSource;

  // constructor for core location data source
  private RouteTrackerLocationDataSource(CoreRouteTrackerLocationDataSource coreRouteTrackerLocationDataSource) {
    super(coreRouteTrackerLocationDataSource);
    // store in member variable
    mCoreRouteTrackerLocationDataSource = coreRouteTrackerLocationDataSource;
  }

  /**
   * Both arguments are required because the core source is built from their internal objects.
   */
  private static CoreRouteTrackerLocationDataSource createCoreSource(RouteTracker routeTracker, LocationDataSource locationDataSource) {
    Preconditions2.checkNotNull(routeTracker, "routeTracker");
    Preconditions2.checkNotNull(locationDataSource, "locationDataSource");
    return new CoreRouteTrackerLocationDataSource(routeTracker.getInternal(),locationDataSource.getInternal());
  }

  public static RouteTrackerLocationDataSource createFromInternal(CoreRouteTrackerLocationDataSource coreRouteTrackerLocationDataSource) {
    if (coreRouteTrackerLocationDataSource == null) {
      return null;
    }
    return new RouteTrackerLocationDataSource(coreRouteTrackerLocationDataSource);
  }

  /**
   * Constructs a RouteTrackerLocationDataSource from an {@link com.esri.arcgisruntime.navigation.RouteTracker RouteTracker}
   * and an internal {@link AndroidLocationDataSource AndroidLocationDataSource}.
   *
   * @param context a Context to use
   * @param routeTracker the route tracker to use
   */
  public RouteTrackerLocationDataSource(Context context, RouteTracker routeTracker) {
    // The inner Android source is created from the given context.
    this(routeTracker, new AndroidLocationDataSource(context));
  }

  /**
   * Constructs a RouteTrackerLocationDataSource from a {@link com.esri.arcgisruntime.navigation.RouteTracker RouteTracker}
   * and a {@link LocationDataSource LocationDataSource}.
   *
   * @param routeTracker the route tracker to be used
   * @param locationDataSource the location data source to be used
   */
  public RouteTrackerLocationDataSource(RouteTracker routeTracker, LocationDataSource locationDataSource) {
    this(createCoreSource(routeTracker, locationDataSource));

    // store in member variables
    mRouteTracker = routeTracker;
    mLocationDataSource = locationDataSource;
  }

  /**
   * This method always completes the start with a {@code null} error.
   *
   * @see #addStartCompletedListener(StartCompletedListener)
   */
  @Override
  public void onStart() {
    // Start completes at once with no error.
    onStartCompleted(null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onStop() {

  }
}
