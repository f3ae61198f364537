package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.arcade.ArcadeExpression;
import com.esri.arcgisruntime.internal.jni.CoreLocationGeotriggerFeed;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.location.LocationDataSource;

/**
 * The LocationGeotriggerFeed is a GeotriggerFeed that provides locations from a LocationDataSource.
 */
public final class LocationGeotriggerFeed extends GeotriggerFeed {
  private final CoreLocationGeotriggerFeed mCoreLocationGeotriggerFeed;
  // Properties
  private ArcadeExpression mFilter;
  /**
   * Holds the source passed in by the caller, or null until it is fetched lazily or set.
   */
  private LocationDataSource mLocationDataSource;

  /**
   * Returns the underlying internal core instance.
   *
   * @return CoreLocationGeotriggerFeed
   */
  @Override
  public CoreLocationGeotriggerFeed getInternal() {
    return mCoreLocationGeotriggerFeed;
  }

  private LocationGeotriggerFeed(CoreLocationGeotriggerFeed coreInstance, LocationDataSource locationDataSource) {
    super(coreInstance);
    mCoreLocationGeotriggerFeed = coreInstance;
    // The source is cached here so the getter hands back the caller's object instead of converting
    // the native one.
    mLocationDataSource = locationDataSource;
  }

  /**
   * Constructor.
   *
   * @param locationDataSource the location data source this instance will use.
   */
  public LocationGeotriggerFeed(LocationDataSource locationDataSource) {
    // The source is checked for null and passed to the native feed before this object exists.
    this(createCoreFeedFromSource(locationDataSource), locationDataSource);
  }

  private static CoreLocationGeotriggerFeed createCoreFeed() {
    return new CoreLocationGeotriggerFeed();
  }

  /**
   * Constructor without a location data source.
   */
  public LocationGeotriggerFeed() {
    // Creates a feed with no source; getLocationDataSource then falls back to the native feed's
    // value.
    this(createCoreFeed(), null);
  }

  private static CoreLocationGeotriggerFeed createCoreFeedFromSource(LocationDataSource locationDataSource) {
    Preconditions2.throwIfNull(locationDataSource, "locationDataSource");
    return new CoreLocationGeotriggerFeed(locationDataSource.getInternal());
  }

  public static LocationGeotriggerFeed createFromInternal(CoreLocationGeotriggerFeed coreLocationGeotriggerFeed) {
    // No source is cached for wrapped native feeds; it is converted on the first getter call.
    return coreLocationGeotriggerFeed == null ? null : new LocationGeotriggerFeed(coreLocationGeotriggerFeed, null);
  }

  // Properties

  /**
   * Gets the filter expression to apply to locations received from the data source.
   *
   * @return the filter expression to apply to locations received from the data source.
   */
  public ArcadeExpression getFilter() {
    if (mFilter == null)
      mFilter = ArcadeExpression.createFromInternal(mCoreLocationGeotriggerFeed.getFilter());
    return mFilter;
  }

  /**
   * Gets the location data source this instance will use to retrieve the location.
   *
   * @return the location data source this instance will use to retrieve the location.
   */
  public LocationDataSource getLocationDataSource() {
    if (mLocationDataSource == null)
      mLocationDataSource = CoreEnumConverter.convertLocationDataSource(mCoreLocationGeotriggerFeed.getLocationDataSource());
    return mLocationDataSource;
  }

  /**
   * Sets the filter expression to apply to locations received from the data source.
   *
   * @param filter the filter expression to apply to locations received from the data source.
   */
  public void setFilter(ArcadeExpression filter) {
    mFilter = filter;
    // Keeps the cached wrapper and the native feed in step; null clears the filter on both.
    mCoreLocationGeotriggerFeed.setFilter(filter == null ? null : filter.getInternal());
  }

  /**
   * Sets the location data source this instance will use to retrieve the location.
   *
   * @param locationDataSource the location data source this instance will use to retrieve the location.
   */
  public void setLocationDataSource(LocationDataSource locationDataSource) {
    mLocationDataSource = locationDataSource;
    // Setting null clears the native source too, after which the getter converts again from the
    // native feed.
    mCoreLocationGeotriggerFeed.setLocationDataSource(locationDataSource == null ? null : locationDataSource.getInternal());
  }

}
