package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureService;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

import java.lang.invoke.VarHandle;
import java.util.Map;

import unnamed.LoadConfig;

/**
 * Represents an OGC API Features service.
 */
public final class OgcFeatureService implements Loadable, RemoteResource {
  private final RequestHandler mRequestHandler;
  private final CoreOGCFeatureService mCoreOGCFeatureService;
  private CustomParameterMap mCustomParameters;
  private LoadableAdapter mLoadableInner;
  private OgcFeatureServiceInfo mOgcFeatureServiceInfo;
  private RequestConfiguration mRequestConfiguration;
  private Credential mCredential;

  /**
   * Static entry that forwards a native request to this instance's RequestHandler, which handles
   * it with this service as the resource.
   */
  public static void dispatchRequest(OgcFeatureService ogcFeatureService, CoreRequest coreRequest) {
    ogcFeatureService.routeRequest(coreRequest);
  }

  private void routeRequest(CoreRequest coreRequest) {
    handleRequest(coreRequest);
  }

  /**
   * Constructs an OGC Feature Service from the specified URL.
   *
   * @param url endpoint of the OGC Feature Service
   */
  public OgcFeatureService(String url) {
    this(createCoreService(url));
  }

  /**
   * All construction funnels here, so every instance owns one core service for its lifetime;
   * request configuration and credential start unset.
   */
  private OgcFeatureService(CoreOGCFeatureService coreService) {
    mRequestHandler = new RequestHandler();
    mRequestConfiguration = null;
    mCredential = null;
    mCoreOGCFeatureService = coreService;

    // LoadConfig is built and given its owner before the fence, so the adapter created below never
    // sees a half-set config.
    final var config = new LoadConfig(21);
    config.owner = this;
    // Orders the stores to config above ahead of publishing mLoadableInner; moving the adapter
    // creation above this line drops that ordering.
    VarHandle.storeStoreFence();
    mLoadableInner = new LoadableAdapter(this, coreService, config);
  }

  /**
   * Validates the URL before any native object is created, so a bad string fails without
   * allocating a core service.
   */
  private static CoreOGCFeatureService createCoreService(String url) {
    Preconditions2.checkString(url, "url");
    return new CoreOGCFeatureService(url);
  }

  private void handleRequest(CoreRequest request) {
    mRequestHandler.handle(request, this);
  }

  /**
   * Returns null for a null core object, so callers can pass native results straight through.
   */
  public static OgcFeatureService createFromInternal(CoreOGCFeatureService internal) {
    return internal != null ? new OgcFeatureService(internal) : null;
  }

  @Override
  public void addDoneLoadingListener(Runnable doneListener) {
    mLoadableInner.addDoneLoadingListener(doneListener);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  /**
   * Gets the custom parameters. Custom Parameters can be set for an Ogc Feature Service instance using this property.
   *
   * @see CustomParameterMap
   * @return dynamic map of key-value pairs that can be used to customize a request
   */
  public Map<String, String> getCustomParameters() {
    // Built on first call and reused; the map writes through to the core dictionary, so edits show
    // up in later requests.
    if (mCustomParameters == null) {
      var core = mCoreOGCFeatureService.getCustomParameters();
      mCustomParameters = new CustomParameterMap(core);
    }
    return mCustomParameters;
  }

  /**
   * Gets the underlying internal object.
   *
   * @return native object
   */
  public CoreOGCFeatureService getInternal() {
    return mCoreOGCFeatureService;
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

  /**
   * Gets info about the service.
   *
   * @return info about the service
   */
  public OgcFeatureServiceInfo getServiceInfo() {
    // Cached after the first call; if the core reports no info yet, null is cached too and the
    // core is asked again next time.
    if (mOgcFeatureServiceInfo == null) {
      var coreInfo = mCoreOGCFeatureService.getServiceInfo();
      mOgcFeatureServiceInfo = OgcFeatureServiceInfo.createFromInternal(coreInfo);
    }
    return mOgcFeatureServiceInfo;
  }

  @Override
  public String getUri() {
    return mCoreOGCFeatureService.getUrl();
  }

  /**
   * Gets the OGC Feature Service endpoint URL.
   *
   * @return the endpoint URL
   */
  @Deprecated
  public String getUrl() {
    // Returns the same value as getUri.
    return mCoreOGCFeatureService.getUrl();
  }

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable doneListener) {
    return mLoadableInner.removeDoneLoadingListener(doneListener);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  /**
   * A dynamic collection of key-value pairs, each representing a single custom parameter to be submitted with
   * the http request.
   */
  public static final class CustomParameterMap extends CoreDictionaryMap {
    /**
     * Raw Map entry point; non-String keys or values fail here with ClassCastException.
     */
    @Override
    public Object put(Object k, Object v) {
      return put((String) k, (String) v);
    }

    /**
     * Constructs a new CustomParameterMap wrapping the given dictionary.
     *
     * @param wrapped CoreDictionary to wrap
     */
    public CustomParameterMap(CoreDictionary wrapped) {
      super(wrapped);
    }

    /**
     * Every put checks the key before the core dictionary sees it; the value is passed on
     * unchecked.
     */
    public String put(String key, String value) {
      Preconditions2.checkString(key, "key");
      return (String) super.put(key, value);
    }
  }
}
