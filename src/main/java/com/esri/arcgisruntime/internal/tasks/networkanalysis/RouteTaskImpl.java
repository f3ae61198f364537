/*
 * Wraps a CoreRouteTask built from a service URL, a database path plus network name, or a
 * TransportationNetworkDataset, and exposes it as a Loadable, RemoteResource and ApiKeyResource.
 * Public constructors build the core task in static helpers and chain to the private constructor,
 * which creates the request handler, loading helper and API key helper around it. Instance methods
 * get default parameters, parameters from a portal item or feature collection, and solve routes;
 * two static methods solve directly from a feature collection or portal item without an instance.
 * Each async method wraps a CoreTask in an anonymous concurrent.b subclass whose a override maps
 * the CoreElement, through R1() for parameters and S1() for results. Task info and dataset
 * wrappers are cached after first use.
 */
package com.esri.arcgisruntime.internal.tasks.networkanalysis;

import com.esri.arcgisruntime.ApiKeyResource;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureCollection;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreRouteTask;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteTaskInfo;

public final class RouteTaskImpl implements Loadable, RemoteResource, ApiKeyResource {

  /**
   * Fixed at construction and also handed out by getCoreRouteTask, so callers can share it with
   * this object.
   */
  private final CoreRouteTask mCoreRouteTask;
  private final com.esri.arcgisruntime.internal.requestable.a mRequestHandler;
  private final com.esri.arcgisruntime.internal.loadable.c mLoadableInner;
  private final com.esri.arcgisruntime.internal.arcgisruntime.a mApiKeyResourceImpl;
  /**
   * Set only by the URL constructor; null for path- and dataset-based tasks.
   */
  private String mUrl;
  private RouteTaskInfo mRouteTaskInfo;
  /**
   * Not set by the dataset constructor, so even a dataset-built task creates a new wrapper from
   * mCoreRouteTask.l() on the first getter call.
   */
  private TransportationNetworkDataset mTransportationNetworkDataset;
  private Credential mCredentials;
  private RequestConfiguration mRequestConfiguration;

  /**
   * Static: the CoreTask comes from CoreRouteTask.b on the collection's internal object, so no
   * RouteTaskImpl or loading is involved.
   */
  public static ListenableFuture<RouteResult> solveFromFeatures(FeatureCollection featureCollection) {

    f.b(featureCollection, "featureCollection");

    final CoreTask coreTask = CoreRouteTask.b(featureCollection.getInternal());

    return new com.esri.arcgisruntime.internal.concurrent.b<RouteResult>(coreTask) {
      @Override
      public RouteResult a(CoreElement coreElement) {
        return RouteResult.createFromInternal(coreElement.S1());
      }
    };
  }

  private static CoreRouteTask createTaskFromUrl(String url) {

    f.a(url, "url");

    return new CoreRouteTask(url);
  }

  private void dispatchRequest(final CoreRequest request) {
    // The handler receives this task along with the request.
    mRequestHandler.a(request, this);
  }

  private static CoreRouteTask createTaskFromPath(String databasePath, String networkName) {

    f.a(databasePath, "databasePath");
    f.a(networkName, "networkName");

    return new CoreRouteTask(databasePath, networkName);
  }

  /**
   * Returns the live core task, not a copy made here.
   */
  public CoreRouteTask getCoreRouteTask() {
    return this.mCoreRouteTask;
  }

  /**
   * Leaves mUrl and mTransportationNetworkDataset null.
   */
  public RouteTaskImpl(String databasePath, String networkName) {
    this(createTaskFromPath(databasePath, networkName));
  }

  private static CoreRouteTask createTaskFromDataset(
      TransportationNetworkDataset transportationNetworkDataset) {

    f.b(transportationNetworkDataset, "dataset");

    return new CoreRouteTask(transportationNetworkDataset.getInternal());
  }

  public RouteTaskImpl(TransportationNetworkDataset transportationNetworkDataset) {
    this(createTaskFromDataset(transportationNetworkDataset));
  }

  public RouteTaskImpl(String url) {
    this(createTaskFromUrl(url));
    // Assigned after chaining, so mUrl is still null while the private constructor builds the
    // helpers.
    mUrl = url;
  }

  public void setResourceProvider(CoreResourceProvider coreImpl) {
    this.mCoreRouteTask.a(coreImpl);
  }

  public ListenableFuture<RouteParameters> getDefaultParametersAsync() {
    // The no-argument overload of a on the core task yields the defaults, mapped through
    // coreElement.R1().
    final CoreTask coreTask = this.mCoreRouteTask.a();

    return new com.esri.arcgisruntime.internal.concurrent.b<RouteParameters>(coreTask) {
      @Override
      public RouteParameters a(CoreElement coreElement) {
        return RouteParameters.createFromInternal(coreElement.R1());
      }
    };
  }

  /**
   * Lets other code route a CoreRequest through the private sendRequest, dispatchRequest, then
   * mRequestHandler.a with this task.
   */
  public static void sendRequestTo(RouteTaskImpl routeTask, CoreRequest request) {
    routeTask.sendRequest(request);
  }

  public ListenableFuture<RouteParameters> getParametersFromPortalItemAsync(PortalItem portalItem) {

    f.b(portalItem, "portalItem");

    // Java picks the a overload by argument type; here it is the portal item's internal object.
    final CoreTask coreTask = this.mCoreRouteTask.a(portalItem.getInternal());

    return new com.esri.arcgisruntime.internal.concurrent.b<RouteParameters>(coreTask) {
      @Override
      public RouteParameters a(CoreElement coreElement) {
        return RouteParameters.createFromInternal(coreElement.R1());
      }
    };
  }

  public ListenableFuture<RouteResult> solveAsync(RouteParameters routeParameters) {

    // No argument check precedes this, so a null routeParameters throws NullPointerException at
    // getInternal() before any core call.
    final CoreTask coreTask = this.mCoreRouteTask.a(routeParameters.getInternal());

    return new com.esri.arcgisruntime.internal.concurrent.b<RouteResult>(coreTask) {
      @Override
      public RouteResult a(CoreElement coreElement) {

        // Unlike the other overrides in this class, this one yields null for a null CoreElement
        // instead of calling S1() on it.
        if (coreElement == null) {
          return null;
        }

        return RouteResult.createFromInternal(coreElement.S1());
      }
    };
  }

  private void sendRequest(CoreRequest request) {
    dispatchRequest(request);
  }

  /**
   * mCoreRouteTask must be assigned before createLoadableInner and the API key helper run, since
   * both read it; here the loading helper is built first, the reverse of the closest-facility
   * task, and nothing shown depends on that order.
   */
  private RouteTaskImpl(final CoreRouteTask coreRouteTask) {
    mRequestHandler = new com.esri.arcgisruntime.internal.requestable.a();
    mCoreRouteTask = coreRouteTask;
    mLoadableInner = createLoadableInner();
    mApiKeyResourceImpl = new com.esri.arcgisruntime.internal.arcgisruntime.a(mCoreRouteTask);
  }

  public static ListenableFuture<RouteResult> solveFromPortalItem(PortalItem portalItem) {

    f.b(portalItem, "portalItem");

    // Static twin of solveFromFeatures, using the CoreRouteTask.b overload for the portal item's
    // internal object.
    final CoreTask coreTask = CoreRouteTask.b(portalItem.getInternal());

    return new com.esri.arcgisruntime.internal.concurrent.b<RouteResult>(coreTask) {
      @Override
      public RouteResult a(CoreElement coreElement) {
        return RouteResult.createFromInternal(coreElement.S1());
      }
    };
  }

  private com.esri.arcgisruntime.internal.loadable.c createLoadableInner() {
    // this::sendRequest sends requests the loading helper raises through mRequestHandler with this
    // task attached.
    return new com.esri.arcgisruntime.internal.loadable.c(this, mCoreRouteTask, this::sendRequest);
  }

  public ListenableFuture<RouteParameters> getParametersFromFeaturesAsync(
      FeatureCollection featureCollection) {

    f.b(featureCollection, "featureCollection");

    // Same a overload style as the portal-item path, here with the feature collection's internal
    // object.
    final CoreTask coreTask = this.mCoreRouteTask.a(featureCollection.getInternal());

    return new com.esri.arcgisruntime.internal.concurrent.b<RouteParameters>(coreTask) {
      @Override
      public RouteParameters a(CoreElement coreElement) {
        return RouteParameters.createFromInternal(coreElement.R1());
      }
    };
  }

  @Override
  public void addDoneLoadingListener(final Runnable runnable) {
    // All Loadable state and listeners live in mLoadableInner; each Loadable method here passes
    // straight through.
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(final LoadStatusChangedListener
      loadStatusChangedListener) {
    mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  public RouteTaskInfo getRouteTaskInfo() {

    if (mRouteTaskInfo == null) {
      // The first call wraps mCoreRouteTask.k(); later calls return that same object.
      mRouteTaskInfo = RouteTaskInfo.createFromInternal(mCoreRouteTask.k());
    }

    return mRouteTaskInfo;
  }

  public TransportationNetworkDataset getTransportationNetworkDataset() {

    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset = TransportationNetworkDataset
          .createFromInternal(mCoreRouteTask.l());
    }

    return mTransportationNetworkDataset;
  }

  @Override
  public String getApiKey() {
    // The key is held by mApiKeyResourceImpl, built around the same core task, not by a field
    // here.
    return mApiKeyResourceImpl.getApiKey();
  }

  @Override
  public Credential getCredential() {
    // This class only stores the credential and request configuration and returns the same
    // references; the setters overwrite the fields.
    return this.mCredentials;
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public String getUri() {
    return mUrl;
  }

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(final Runnable runnable) {
    return mLoadableInner.removeDoneLoadingListener(runnable);
  }

  @Override
  public boolean removeLoadStatusChangedListener(final LoadStatusChangedListener
      loadStatusChangedListener) {
    return mLoadableInner.removeLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  @Override
  public void setApiKey(String apiKey) {
    mApiKeyResourceImpl.setApiKey(apiKey);
  }

  @Override
  public void setCredential(Credential credential) {
    mCredentials = credential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }
}
