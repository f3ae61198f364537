/*
 * Wraps a native CoreServiceAreaTask and exposes it through the loadable, remote-resource and
 * API-key interfaces. The task can be built from a service URL, a transportation network dataset,
 * or a geodatabase path plus network name. Each public constructor checks its input in a static
 * factory, then hands the core task to the private constructor, which builds the API-key helper
 * and the load adapter around that same core task. Requests that the load adapter's callback
 * receives come back through dispatchRequest into this task's RequestHandler. Solving and
 * default-parameter creation return futures that convert core results into public types, while
 * task info and dataset wrappers are built on first access and cached.
 */
package com.esri.arcgisruntime.internal.tasks.networkanalysis;

import com.esri.arcgisruntime.ApiKeyResource;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.arcgisruntime.ApiKeyResourceImpl;
import com.esri.arcgisruntime.internal.concurrent.CoreFutureAdapter;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaTask;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaTaskInfo;

public final class ServiceAreaTaskImpl implements Loadable, RemoteResource, ApiKeyResource {

  /**
   * Native task that every operation and both helper objects act on; set once in the private
   * constructor.
   */
  private final CoreServiceAreaTask mCoreServiceAreaTask;
  private final LoadableAdapter mLoadableInner;
  private final RequestHandler mRequestHandler = new RequestHandler();
  private final ApiKeyResourceImpl mApiKeyResourceImpl;
  /**
   * Set directly by the dataset constructor; otherwise null until getTransportationNetworkDataset
   * builds a wrapper from the core task.
   */
  private TransportationNetworkDataset mTransportationNetworkDataset;
  private ServiceAreaTaskInfo mServiceAreaTaskInfo;
  /**
   * Held here and returned as is by the getters; nothing in this class passes it or the credential
   * below to the core task.
   */
  private RequestConfiguration mRequestConfiguration;
  private Credential mCredential;
  /**
   * Set only by the URL constructor, so getUri returns null for tasks built from a dataset or a
   * geodatabase.
   */
  private String mUrl;

  /**
   * Passes this task along with the request, so the handler knows which resource raised it.
   */
  private void sendRequest(CoreRequest baseRequest) {
    mRequestHandler.handleRequest(baseRequest, this);
  }

  private static CoreServiceAreaTask createCoreTaskFromUrl(String url) {
    // Rejects a null or empty URL before any native object is created.
    Preconditions2.checkNotEmpty(url, "url");

    return new CoreServiceAreaTask(url);
  }

  private static CoreServiceAreaTask createCoreTaskFromDataset(TransportationNetworkDataset transportationNetworkDataset) {
    Preconditions2.checkNotNull(transportationNetworkDataset, "dataset");

    // Builds the core task from the dataset's internal handle, which is why the null check above
    // must run first.
    return new CoreServiceAreaTask(transportationNetworkDataset.getInternal());
  }

  private static CoreServiceAreaTask createCoreTaskFromGeodatabase(String geodatabasePath, String networkName) {
    Preconditions2.checkNotEmpty(geodatabasePath, "geodatabasePath");
    Preconditions2.checkNotEmpty(networkName, "networkName");

    return new CoreServiceAreaTask(geodatabasePath, networkName);
  }

  public ServiceAreaTaskImpl(TransportationNetworkDataset networkDataset) {
    // this() must come first, so the dataset is stored afterwards; keeping the caller's instance
    // lets getTransportationNetworkDataset return it instead of a new wrapper.
    this(createCoreTaskFromDataset(networkDataset));
    mTransportationNetworkDataset = networkDataset;
  }

  public ServiceAreaTaskImpl(String geodatabasePath, String networkName) {
    this(createCoreTaskFromGeodatabase(geodatabasePath, networkName));
  }

  public void setResourceProvider(CoreResourceProvider resourceProvider) {
    mCoreServiceAreaTask.setResourceProvider(resourceProvider);
  }

  public ServiceAreaTaskImpl(String url) {
    this(createCoreTaskFromUrl(url));
    mUrl = url;
  }

  /**
   * Each call asks the core for a fresh default parameter set; the adapter converts the core
   * element to ServiceAreaParameters when the native work completes.
   */
  public ListenableFuture getDefaultParametersAsync() {
    return new CoreFutureAdapter<ServiceAreaParameters>(mCoreServiceAreaTask.createDefaultParameters()) {
      @Override
      public ServiceAreaParameters convert(CoreElement e) {
        return ServiceAreaParameters.createFromInternal(e.getServiceAreaParameters());
      }
    };
  }

  /**
   * Static entry point used by the load adapter's request callback to reach the private
   * handleRequest.
   */
  public static void dispatchRequest(ServiceAreaTaskImpl serviceAreaTask, CoreRequest request) {
    serviceAreaTask.handleRequest(request);
  }

  private void handleRequest(CoreRequest request) {
    sendRequest(request);
  }

  /**
   * Shared by all public constructors; the load adapter is built last because createLoadableInner
   * reads mCoreServiceAreaTask, which must already be set.
   */
  private ServiceAreaTaskImpl(CoreServiceAreaTask coreTask) {
    mCoreServiceAreaTask = coreTask;
          mApiKeyResourceImpl = new ApiKeyResourceImpl(coreTask);
    mLoadableInner = createLoadableInner();
  }

  private LoadableAdapter createLoadableInner() {
    final CoreServiceAreaTask coreServiceAreaTask = mCoreServiceAreaTask;
    // The lambda captures this, so requests raised through the adapter reach this instance's
    // RequestHandler.
    return new LoadableAdapter(this, coreServiceAreaTask, request -> dispatchRequest(this, request));
  }

  public ListenableFuture solveServiceArea(ServiceAreaParameters params) {
    // Checked before getInternal is called, so null parameters fail here rather than inside the
    // native solve.
    Preconditions2.checkNotNull(params, "serviceAreaParameters");

    return new CoreFutureAdapter<ServiceAreaResult>(mCoreServiceAreaTask.solveServiceArea(params.getInternal())) {
      @Override
      public ServiceAreaResult convert(CoreElement e) {
        return ServiceAreaResult.createFromInternal(e.getServiceAreaResult());
      }
    };
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  public ServiceAreaTaskInfo getServiceAreaTaskInfo() {
    // First call wraps the core's task info; later calls return the same cached object.
    if (mServiceAreaTaskInfo == null) {
      mServiceAreaTaskInfo = ServiceAreaTaskInfo.createFromInternal(mCoreServiceAreaTask.getServiceAreaTaskInfo());
    }
    return mServiceAreaTaskInfo;
  }

  public TransportationNetworkDataset getTransportationNetworkDataset() {
    // Wraps the core's dataset on first call unless the dataset constructor already stored one.
    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset = TransportationNetworkDataset.createFromInternal(mCoreServiceAreaTask.getTransportationNetworkDataset());
    }
    return mTransportationNetworkDataset;
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  @Override
  public String getApiKey() {
    return mApiKeyResourceImpl.getApiKey();
  }

  @Override
  public Credential getCredential() {
    return mCredential;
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
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mLoadableInner.removeDoneLoadingListener(runnable);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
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
    mCredential = credential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }
}
