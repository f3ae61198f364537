package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geotriggers.GeotriggersInfo;
import com.esri.arcgisruntime.internal.io.CoreRequestCallback;
import com.esri.arcgisruntime.internal.jni.CoreBasemap;
import com.esri.arcgisruntime.internal.jni.CoreGeoModel;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.CoreBasemapChangedCallback;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.requestable.RequestCallbacks;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.mapping.floor.FloorManager;
import com.esri.arcgisruntime.mapping.floor.GeoModelFloorDefinition;
import com.esri.arcgisruntime.portal.PortalItem;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.LoadConfig;
import unnamed.TaskRunnable4;

/**
 * A type that provides a model for geographical content. Each implementation of this type contains operational layers
 * as well as a basemap.
 */
public abstract class GeoModel implements Loadable {

  /**
   * Creates an object from an internal core object.
   *
   * @param coreGeoModel the internal core object to wrap
   * @return a {@code GeoModel} object
   */
  public static GeoModel createFromInternal(CoreGeoModel coreGeoModel) {
    return CoreEnumConverter.toGeoModel(coreGeoModel);
  }

  /**
   * Adds a listener to detect when the model is done loading or failed to load. This is a convenience method to
   * add a simple {@code Runnable}. The alternative is to implement {@link LoadStatusChangedListener}.
   *
   * @param listener to add to the model list of done loading listeners.
   */
  @Override
  public void addDoneLoadingListener(Runnable listener) {
    mLoadableInner.addDoneLoadingListener(listener);
  }

  /**
   * Adds a listener to detect when the load status changes.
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
   * The basemap.
   * 
   * @return basemap
   */

  public Basemap getBasemap() {
    // Basemap wrapper is created on first use and reused after that; setBasemap and
    // initializeRequestableWrappers write the same field.
    if (mBasemap == null) {
      mBasemap = Basemap.createFromInternal(mCoreGeoModel.getBasemap());
    }
    return mBasemap;
  }

  /**
   * Returns the bookmarks for this geo model.
   * 
   * @return list of Bookmark objects.
   */
  public BookmarkList getBookmarks() {
    return mBookmarks;
  }

  /**
   * The floor definition.
   * 
   * @return definition of floor aware objects
   */
  public GeoModelFloorDefinition getFloorDefinition() {
    if (mFloorDefinition == null) {
      mFloorDefinition = GeoModelFloorDefinition.createFromInternal(mCoreGeoModel.getFloorDefinition());
    }
    return mFloorDefinition;
  }

  /**
   * The floor manager.
   *
   * @return floor manager
   */
  public FloorManager getFloorManager() {
    if (mFloorManager == null) {
      mFloorManager = FloorManager.createFromInternal(mCoreGeoModel.getFloorManager());
    }
    return mFloorManager;
  }

  /**
   * The Geotriggers info.
   * 
   * @return the Geotriggers info
   */
  public GeotriggersInfo getGeotriggersInfo() {
    if (mGeotriggersInfo == null) {
      mGeotriggersInfo = GeotriggersInfo.createFromInternal(mCoreGeoModel.getGeotriggersInfo());
    }
    return mGeotriggersInfo;
  }

  /**
   * The initial Viewpoint.
   *
   * @return the initial Viewpoint
   */
  public Viewpoint getInitialViewpoint() {
    if (mInitialViewpoint == null) {
      mInitialViewpoint = Viewpoint.createFromInternal(mCoreGeoModel.getInitialViewpoint());
    }
    return mInitialViewpoint;
  }

  /**
   * Retrieves the internal core object represented by this object.
   * 
   * @return the internal core object
   */
  public CoreGeoModel getInternal() {
    return mCoreGeoModel;
  }

  /**
   * The item from which the GeoModel was created.
   *
   * @return item
   */
  public Item getItem() {
    if (mItem == null) {
      mItem = CoreEnumConverter.convertItem(mCoreGeoModel.getItem());
    }
    return mItem;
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
   * The load settings.
   *
   * @return set of instructions for how to load data
   */
  public LoadSettings getLoadSettings() {
    if (mLoadSettings == null) {
      mLoadSettings = LoadSettings.createFromInternal(mCoreGeoModel.getLoadSettings());
    }
    return mLoadSettings;
  }

  /**
   * The current load status.
   * 
   * @return the load status
   */
  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  /**
   * The full collection of operational layers maintained by the GeoModel.
   *
   * @return list of operational layers
   */
  public LayerList getOperationalLayers() {
    return mOperationalLayers;
  }

  /**
   * The spatial reference.
   * 
   * @return spatial reference
   */
  public SpatialReference getSpatialReference() {
    if (mSpatialReference == null) {
      mSpatialReference = SpatialReference.createFromInternal(mCoreGeoModel.getSpatialReference());
    }
    return mSpatialReference;
  }

  /**
   * The collection of tables maintained by the GeoModel.
   * 
   * @return collection of tables
   */
  public List<FeatureTable> getTables() {
    return mTables;
  }

  /**
   * The transportation networks.
   * 
   * @return transportation networks
   * @see TransportationNetworkDataset
   */
  public List<TransportationNetworkDataset> getTransportationNetworks() {
    // A new lazy list is built on each call over the current core array; no result is cached.
    return LazyCoreArrayList.wrapCoreArray(mCoreGeoModel.getTransportationNetworks());
  }

  /**
   * The version of the GeoModel.
   *
   * @return version of geo model
   */
  public String getVersion() {
    return mCoreGeoModel.getVersion();
  }

  /**
   * Loads the geo model asynchronously. Add a DoneLoadingListener before loading to be able to monitor success or
   * failure. Use getLoadError to retrieve the reason of a failure.
   */
  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  /**
   * Removes a listener that was listening for when the model is done loading or failed to load.
   *
   * @param listener to removed
   * @return true if the listener is removed, false if it is not found
   */
  @Override
  public boolean removeDoneLoadingListener(Runnable listener) {
    return mLoadableInner.removeDoneLoadingListener(listener);
  }

  /**
   * Removes a listener that was listening for when the model load status changes.
   *
   * @param listener to removed
   * @return true if the listener is removed, false if it is not found
   */
  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  /**
   * Attempts to load the geo model asynchronously again. Add a DoneLoadingListener before loading to be able to
   * monitor success or failure. Use getLoadError to retrieve the reason of a failure.
   */
  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  /**
   * The basemap.
   *
   * @param basemap the basemap to set
   */
  public void setBasemap(Basemap basemap) {
    mBasemap = basemap;
    // A null basemap clears the core basemap as well as the cached wrapper.
    mCoreGeoModel.setBasemap(basemap == null ? null : basemap.getInternal());
  }

  /**
   * The floor definition.
   * 
   * @param definition definition of floor-aware objects
   */
  public void setFloorDefinition(GeoModelFloorDefinition definition) {
    // The cached floor manager is dropped so that the next getFloorManager call wraps the manager
    // the core gives for the new definition.
    mFloorManager = null;
    mFloorDefinition = definition;
    mCoreGeoModel.setFloorDefinition(definition != null ? definition.getInternal() : null);
  }

  /**
   * The initial Viewpoint.
   *
   * @param initialViewpoint the initial Viewpoint
   */
  public void setInitialViewpoint(Viewpoint initialViewpoint) {
    // A null viewpoint is rejected here, so the null branch in the next call is never taken.
    Preconditions2.checkNotNull(initialViewpoint, "initialViewpoint");
    mInitialViewpoint = initialViewpoint;
    mCoreGeoModel.setInitialViewpoint(initialViewpoint == null ? null : initialViewpoint.getInternal());
  }

  /**
   * The item from which the GeoModel was created.
   *
   * @param item to set
   */
  public void setItem(Item item) {
    mItem = item;
    mCoreGeoModel.setItem(item == null ? null : item.getInternal());
  }

  /**
   * The load settings.
   *
   * @param loadSettings the set of instructions for how to load data
   */
  public void setLoadSettings(LoadSettings loadSettings) {
    // Load settings cannot be cleared; a null argument is rejected before either the cache or the
    // core changes.
    Preconditions2.checkNotNull(loadSettings, "loadSettings");
    mLoadSettings = loadSettings;
    mCoreGeoModel.setLoadSettings(loadSettings.getInternal());
  }

  private Basemap mBasemap;
  private GeoModelFloorDefinition mFloorDefinition;
  private FloorManager mFloorManager;
  private GeotriggersInfo mGeotriggersInfo;
  private Viewpoint mInitialViewpoint;
  private Item mItem;
  private LoadSettings mLoadSettings;
  private SpatialReference mSpatialReference;
  final private CoreGeoModel mCoreGeoModel;
  final private LayerList mOperationalLayers;
  final private LoadableAdapter mLoadableInner;
  final private List<FeatureTable> mTables;
  final private BookmarkList mBookmarks;

  /**
   * Called from the core basemap-changed callback with the wrapped basemap, which may be null if
   * the core passes none.
   */
  public abstract void invokeBasemapChangedListener(Basemap basemap);

  final private RequestHandler mRequestHandler = new RequestHandler();
    private void handleRequest(CoreRequest request) {
        sendRequest(request);
    }

    /**
     * Static entry point that rebuilds wrappers only when the model has finished loading; it does
     * nothing in any other load state.
     */
    public static void initializeIfLoaded(GeoModel geoModel) {
        geoModel.initializeWrappersIfLoaded();
    }

    /**
     * Static bridge that sends a core request through this model's request handler.
     */
    public static void handleRequest(GeoModel geoModel, CoreRequest request) {
        geoModel.handleRequest(request);
    }

  /**
   * Kept in a field so that one callback object stays registered with the core for the whole life
   * of this model.
   */
  private final CoreBasemapChangedCallback mCoreBasemapChangedCallbackListener = new CoreBasemapChangedCallback() {
    @Override
    public void onBasemapChanged(CoreBasemap coreBasemap) {
      Basemap wrappedValue = Basemap.createFromInternal(coreBasemap);
      invokeBasemapChangedListener(wrappedValue);
    }
  };

  /**
   * Order matters: the load adapter is built before any listener is attached, and the basemap
   * callback and done-loading task are registered last, after every final field is set.
   */
  public GeoModel(CoreGeoModel coreGeoModel) {
    mCoreGeoModel = coreGeoModel;
    LoadConfig loadConfig = new LoadConfig(8);
    loadConfig.owner = this;
    // Fences make the owner field of the config visible before the config is handed to another
    // object that may read it on another thread.
    VarHandle.storeStoreFence();
    mLoadableInner = new LoadableAdapter(this, coreGeoModel, loadConfig);
    CoreVector vOperationalLayers = coreGeoModel.getOperationalLayers();
    mOperationalLayers = new LayerList(vOperationalLayers);
    CoreVector vTables = coreGeoModel.getTables();
    mTables = new CoreVectorList2(vTables);
    CoreVector vBookmarks = coreGeoModel.getBookmarks();
    mBookmarks = new BookmarkList(vBookmarks);
    coreGeoModel.setBasemapChangedCallback(mCoreBasemapChangedCallbackListener);
    TaskRunnable4 doneLoadingTask = new TaskRunnable4(2);
    doneLoadingTask.owner = this;
    // Same fence for the done-loading task, so its owner is published before the task is
    // registered.
    VarHandle.storeStoreFence();
    mLoadableInner.setDoneLoadingListenerInternal(doneLoadingTask);
  }

    /**
     * Makes sure a basemap wrapper exists before subclasses add their own wrappers;
     * initializeRequestableWrapperCollections depends on it.
     */
    public final void initializeRequestableWrappers() {
        if (mBasemap == null) {
            mBasemap = Basemap.createFromInternal(mCoreGeoModel.getBasemap());
        }
        initializeChildRequestableWrappers();
    }

    public abstract void initializeChildRequestableWrappers();

    private void initializeWrappersIfLoaded() {
        if (getLoadStatus() == LoadStatus.LOADED) {
            initializeRequestableWrappers();
            initializeRequestableWrapperCollections();
        }
    }

    private void sendRequest(CoreRequest request) {
        // The item is read once into a local; only a PortalItem is passed on to the callback, and
        // any other item type, or null, passes null.
        Item item = mItem;
        CoreRequestCallback requestCallback = RequestCallbacks.createCallback(request,
            item instanceof PortalItem ? (PortalItem) item : null);
        mRequestHandler.handleRequest(request, requestCallback);
    }

    /**
     * Must follow initializeRequestableWrappers, which sets mBasemap; a model with no basemap
     * skips the basemap wrappers.
     */
    public final void initializeRequestableWrapperCollections() {
        if (mBasemap != null) {
            mBasemap.initializeRequestableWrapperCollections();
        }
        mOperationalLayers.initializeRequestableWrapperCollections();
        // accessing each table creates its wrapper
        for (int i = 0; i < mTables.size(); i++) {
            // The return value is discarded; the call is made only for the wrapper it creates.
            mTables.get(i);
        }
        initializeChildRequestableWrapperCollections();
    }

    public abstract void initializeChildRequestableWrapperCollections();

}
