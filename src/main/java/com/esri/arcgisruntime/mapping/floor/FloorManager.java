package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.io.CoreRequestCallback;
import com.esri.arcgisruntime.internal.jni.CoreFloorManager;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.requestable.RequestCallbacks;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.LoadConfig;
import unnamed.MultiTypeFactory;

/**
 * Floor features understander.
 * <p>
 * A FloorManager is used to list facilities, levels, and sites within floor-aware content.
 */
public final class FloorManager implements Loadable {

  /**
   * Creates an object from an internal core object.
   */
  public static FloorManager createFromInternal(CoreFloorManager coreFloorManager) {
    // Cached so that GeoModel and other callers reach the same manager, along with its load state
    // and listeners, for a given core object.
    return coreFloorManager != null ? (FloorManager) WRAPPER_CACHE.getOrCreate(coreFloorManager) : null;
  }

  /**
   * Adds a listener to detect when the floor manager is done loading or failed to load. This is a convenience method to
   * add a simple <code>Runnable</code>. The alternative is to implement <code>LoadStatusChangedListener</code>.
   *
   * @param listener to add to the floor manager list of done loading listeners.
   */
  @Override
  public void addDoneLoadingListener(Runnable listener) {
    mLoadableInner.addDoneLoadingListener(listener);
  }

  /**
   * Adds a listener to detect when the load status change.
   *
   * @param listener to add to the list of load status change listeners
   */
  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  /**
   * Cancels any outstanding attempt to load the object.
   */
  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  /**
   * Returns all facilities found in the input floor-aware data source.
   * 
   * @return the facilities
   */
  public List<FloorFacility> getFacilities() {
    return LazyCoreArrayList.wrapCoreArray(mCoreFloorManager.getFacilities());
  }

  /**
   * Returns a facility layer that can be used for display.
   *
   * @return the facility layer
   */
  public Layer getFacilityLayer() {
    // Layer wrappers are created once; if read before loading finishes and the core returns null,
    // the null is not cached, so a later call tries again.
    if (mFacilityLayer == null) {
      mFacilityLayer = CoreEnumConverter.convertLayer(mCoreFloorManager.getFacilityLayer());
    }
    return mFacilityLayer;
  }

  /**
   * Retrieves the internal core object represented by this object.
   * 
   * @return the internal core object
   */
  public CoreFloorManager getInternal() {
    return mCoreFloorManager;
  }

  /**
   * Returns a level layer that can be used for display.
   *
   * @return the level layer
   */
  public Layer getLevelLayer() {
    if (mLevelLayer == null) {
      mLevelLayer = CoreEnumConverter.convertLayer(mCoreFloorManager.getLevelLayer());
    }
    return mLevelLayer;
  }

  /**
   * Returns all levels found in the input floor-aware data source.
   * 
   * @return the levels
   */
  public List<FloorLevel> getLevels() {
    return LazyCoreArrayList.wrapCoreArray(mCoreFloorManager.getLevels());
  }

  /**
   * Gets the error that occured during the load operation.
   *
   * @return error that occured during load operation
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  /**
   * Gets the current load status.
   * 
   * @return the load status
   */
  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  /**
   * Returns a site layer that can be used for display.
   *
   * @return the site layer
   */
  public Layer getSiteLayer() {
    if (mSiteLayer == null) {
      mSiteLayer = CoreEnumConverter.convertLayer(mCoreFloorManager.getSiteLayer());
    }
    return mSiteLayer;
  }

  /**
   * Returns all sites found in the input floor-aware data source.
   * 
   * @return the sites
   */
  public List<FloorSite> getSites() {
    return LazyCoreArrayList.wrapCoreArray(mCoreFloorManager.getSites());
  }

  /**
   * Loads the floor manager asynchronously. Add a DoneLoadingListener before loading to be able to monitor success or
   * failure. Use getLoadError to retrieve the reason of a failure.
   */
  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  /**
   * Removes a listener that was listening for the floor manager being done loading or failed to load.
   *
   * @param listener to removed
   * @return true if the listener is removed, false if it is not found
   */
  @Override
  public boolean removeDoneLoadingListener(Runnable listener) {
    return mLoadableInner.removeDoneLoadingListener(listener);
  }

  /**
   * Removes a listener that was listening for the load status changes.
   *
   * @param listener to removed
   * @return true if the listener is removed, false if it is not found
   */
  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  /**
   * Attempts to load the floor manager asynchronously again. Add a DoneLoadingListener before loading to be able to
   * monitor success or failure. Use getLoadError to retrieve the reason of a failure.
   */
  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  private FloorManager(CoreFloorManager coreFloorManager, boolean fromCache) {
    mCoreFloorManager = coreFloorManager;
    // Config owner is published with a fence before the load adapter can read it.
    LoadConfig loadConfig = new LoadConfig(7);
    loadConfig.owner = this;
    VarHandle.storeStoreFence();
    mLoadableInner = new LoadableAdapter(this, coreFloorManager, loadConfig);
    // Registration happens last, once both final fields are set, so the cache never returns a
    // half-built manager.
    if (fromCache) {
      WRAPPER_CACHE.register(this, coreFloorManager);
    }
  }

  private static FloorManager wrapUncached(CoreFloorManager coreFloorManager) {
    return new FloorManager(coreFloorManager, false);
  }

  final private CoreFloorManager mCoreFloorManager;
  final private LoadableAdapter mLoadableInner;

  // Cached wrappers
  private Layer mFacilityLayer;
  private Layer mLevelLayer;
  private Layer mSiteLayer;

  private final RequestHandler mRequestHandler = new RequestHandler();
    private void handleRequest(CoreRequest request) {
        sendRequest(request);
    }

    public static void handleRequest(FloorManager floorManager, CoreRequest request) {
        floorManager.handleRequest(request);
    }

  /**
   * No portal item is ever passed, so requests from the floor manager get a callback without
   * portal credentials context.
   */
  private void sendRequest(CoreRequest request) {
    CoreRequestCallback requestCallback = RequestCallbacks.createCallback(request, null);
    mRequestHandler.handleRequest(request, requestCallback);
  }

  private static final WrapperCache.Callback WRAPPER_CALLBACK = new MultiTypeFactory(18);

  private static final WrapperCache WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);

  /**
   * Always returns a new, unregistered manager with its own load adapter, separate from the cached
   * instance.
   */
  public static FloorManager wrap(final CoreFloorManager value) {
        return wrapUncached(value);
    }
}
