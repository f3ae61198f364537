package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureServiceInfo;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceSessionType;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionParameters;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CoreFutureAdapter;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreServiceGeodatabase;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.ObservableCoreArrayList;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.util.ListenableList;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.LoadConfig;
import unnamed.WrapperCallbackProvider;

/**
 * A service geodatabase. Use this class to open feature tables from a geodatabase in an ArcGIS FeatureServer. The
 * geodatabase may have version management enabled and can have multiple named versions or branch version
 * heirarchies.
 */
public final class ServiceGeodatabase implements Loadable, RemoteResource {

  /**
   * Callback for the shared wrapper cache. The argument is passed through unchanged.
   */
  private static final WrapperCache.Callback WRAPPER_CALLBACK = new WrapperCallbackProvider(9);
  private static final WrapperCache WRAPPER_CACHE = new WrapperCache(ServiceGeodatabase.WRAPPER_CALLBACK);
  private final RequestHandler mRequestHandler = new RequestHandler();
  private final LoadableAdapter mLoadableInner;
  private final CoreServiceGeodatabase mCoreServiceGeodatabase;
  private ArcGISFeatureServiceInfo mArcGISFeatureServiceInfo;
  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;
  private PortalItem mPortalItem;
  /**
   * Built lazily by getConnectedTables and reused on later calls.
   */
  private ListenableList<ServiceFeatureTable> mConnectedFeatureTables;

  /**
   * Creates a wrapper for the provided core reference.
   * 
   * @param coreServiceGeodatabase reference to wrap
   * @return the wrapped reference
   */
  public static ServiceGeodatabase wrapInternal(CoreServiceGeodatabase coreServiceGeodatabase) {
    return wrapCore(coreServiceGeodatabase);
  }

  /**
   * Marks whether a version is owned by the current user.
   * 
   * @param serviceGeodatabase service geodatabase whose credential identifies the current user
   * @param serviceVersionInfo version info to update
   */
  public static void updateVersionOwner(ServiceGeodatabase serviceGeodatabase,
      ServiceVersionInfo serviceVersionInfo) {
    // Delegates to the private instance method, so the version futures' converters can reach it as
    // a static call.
    serviceGeodatabase.markVersionOwner(serviceVersionInfo);
  }

  private static ServiceGeodatabase wrapCore(CoreServiceGeodatabase core) {
    // Builds a new wrapper that is not registered in the cache, as the core-wrapping path
    // requires.
    return new ServiceGeodatabase(core, false);
  }

  /**
   * Validates the PortalItem and creates the core service geodatabase.
   *
   * @param portalItem the portal item
   * @return core service geodatabase
   */
  private static CoreServiceGeodatabase createCoreFromPortalItem(PortalItem portalItem) {
    Preconditions2.checkNotNull(portalItem, "portalItem");
    return new CoreServiceGeodatabase(portalItem.getInternal());
  }

  /**
   * Creates a service geodatabase using a URL to an ArcGIS Feature Service. This should be a valid
   * URL identifying an ArcGIS FeatureServer resource, for example, http://myserver/arcgis/rest/services/MyService
   * Feature tables in the geodatabase can be accessed via {@link #getTable(long)}, and edits to them are pushed
   * back to the server with {@link #applyEditsAsync()}.
   *
   * @param serviceUrl The URL of the ArcGIS Feature Service
   * @param version The id or name of a specific version at which the service should be loaded.
   */
  public ServiceGeodatabase(String serviceUrl, String version) {
    this(createCoreFromUrl(serviceUrl, version), true);
  }

  /**
   * Creates a service geodatabase from a portal item. Call loadAsync() to load the geodatabase. To commit
   * edits to the server call applyEditsAsync().
   *
   * @param portalItem The portal item
   */
  public ServiceGeodatabase(PortalItem portalItem) {
    this(createCoreFromPortalItem(portalItem), true);
    // Stores the caller's item so getPortalItem returns this same instance and does not convert it
    // from the core.
    mPortalItem = portalItem;
  }

  /**
   * Validates the PortalItem and session type and creates the core service geodatabase.
   *
   * @param portalItem the portal item
   * @param sessionType The session type used to open the service geodatabase. See FeatureServiceSessionType for
   * details.
   * @return core service geodatabase
   */
  private static CoreServiceGeodatabase createCoreFromPortalSession(PortalItem portalItem,
      FeatureServiceSessionType sessionType) {
    Preconditions2.checkNotNull(portalItem, "portalItem");
    Preconditions2.checkNotNull(sessionType, "sessionType");

    return new CoreServiceGeodatabase(portalItem.getInternal(),
        CoreEnumConverter.toCoreFeatureServiceSessionType(sessionType));
  }

  /**
   * Creates a service geodatabase from a portal item. Call loadAsync() to load the geodatabase. To commit
   * edits to the server call applyEditsAsync().
   *
   * @param portalItem The portal item
   * @param sessionType The session type used to open the service geodatabase. See FeatureServiceSessionType for
   * details.
   */
  public ServiceGeodatabase(PortalItem portalItem, FeatureServiceSessionType sessionType) {
    this(createCoreFromPortalSession(portalItem, sessionType), true);
    mPortalItem = portalItem;
  }

  /**
   * Validates the PortalItem and version and creates the core service geodatabase.
   *
   * @param portalItem the portal item
   * @param version The id or name of a specific version at which the service should be loaded.
   * @return core service geodatabase
   */
  private static CoreServiceGeodatabase createCoreFromPortalVersion(PortalItem portalItem, String version) {
    Preconditions2.checkNotNull(portalItem, "portalItem");
    // The error names "versionName" even though the parameter is version.
    Preconditions2.checkNotNull(version, "versionName");

    return new CoreServiceGeodatabase(portalItem.getInternal(), version);
  }

  /**
   * Creates a service geodatabase from a portal item. Call loadAsync() to load the geodatabase. To commit
   * edits to the server call applyEditsAsync().
   *
   * @param portalItem The portal item
   * @param version The id or name of a specific version at which the service should be loaded.
   */
  public ServiceGeodatabase(PortalItem portalItem, String version) {
    this(createCoreFromPortalVersion(portalItem, version), true);
    mPortalItem = portalItem;
  }

  /**
   * Creates a service geodatabase from a portal item. Call loadAsync() to load the geodatabase. To commit
   * edits to the server call applyEditsAsync().
   *
   * @param portalItem The portal item
   * @param version The id or name of a specific version at which the service should be loaded.
   * @param sessionType The session type used to open the service geodatabase. See FeatureServiceSessionType for
   * details.
   */
  public ServiceGeodatabase(PortalItem portalItem, String version, FeatureServiceSessionType sessionType) {
    this(createCoreFromPortalVersionSession(portalItem, version, sessionType), true);
    mPortalItem = portalItem;
  }

  private static CoreServiceGeodatabase createCoreFromPortalVersionSession(PortalItem portalItem, String version,
      FeatureServiceSessionType sessionType) {
    Preconditions2.checkNotNull(portalItem, "portalItem");
    Preconditions2.checkNotNull(version, "versionName");
    Preconditions2.checkNotNull(sessionType, "sessionType");

    return new CoreServiceGeodatabase(portalItem.getInternal(), version,
        CoreEnumConverter.toCoreFeatureServiceSessionType(sessionType));
  }

  /**
   * Creates a service geodatabase using a URL to an ArcGIS Feature Service. This should be a valid URL identifying an
   * ArcGIS FeatureServer resource, for example, http://myserver/arcgis/rest/services/MyService
   * Feature tables in the geodatabase can be accessed via {@link #getTable(long)}, and edits to them are pushed
   * back to the server with {@link #applyEditsAsync()}.
   * 
   * @param url The URL of the ArcGIS Feature Service
   * @param sessionType The session type used to open the service geodatabase. See FeatureServiceSessionType for
   * details.
   */
  public ServiceGeodatabase(String url, FeatureServiceSessionType sessionType) {
    // A null version makes the helper use the core constructor that takes no version.
    this(createCoreFromUrlSession(url, null, sessionType), true);
  }

  /**
   * Creates a service geodatabase using a URL to an ArcGIS Feature Service. This should be a valid
   * URL identifying an ArcGIS FeatureServer resource, for example, http://myserver/arcgis/rest/services/MyService
   * Feature tables in the geodatabase can be accessed via {@link #getTable(long)}, and edits to them are pushed
   * back to the server with {@link #applyEditsAsync()}.
   *
   * @param url The URL of the ArcGIS Feature Service
   * @param versionName The version of the geodatabase to select, by name
   * @param sessionType The session type used to open the service geodatabase. See FeatureServiceSessionType for
   * details.
   */
  public ServiceGeodatabase(String url, String versionName, FeatureServiceSessionType sessionType) {
    this(createCoreFromUrlSession(url, versionName, sessionType), true);
  }

  /**
   * Creates a service geodatabase using a URL to an ArcGIS Feature Service. This should be a valid URL identifying an
   * ArcGIS FeatureServer resource, for example, http://myserver/arcgis/rest/services/MyService
   * 
   * @param serviceUrl The URL of the ArcGIS Feature Service
   */
  public ServiceGeodatabase(String serviceUrl) {
    this(createCoreFromUrl(serviceUrl, null), true);
  }

  /**
   * A null version selects the core constructor without a version. An empty string is passed to
   * the core as it stands.
   */
  private static CoreServiceGeodatabase createCoreFromUrl(String serviceUrl, String version) {
    Preconditions2.checkNotEmpty(serviceUrl, "serviceUrl");
    if (version != null) {
      return new CoreServiceGeodatabase(serviceUrl, version);
    } else {
      return new CoreServiceGeodatabase(serviceUrl);
    }
  }

  private static CoreServiceGeodatabase createCoreFromUrlSession(String url, String versionName,
      FeatureServiceSessionType sessionType) {
    Preconditions2.checkNotEmpty(url, "url");
    Preconditions2.checkNotNull(sessionType, "sessionType");

    if (versionName == null) {
      return new CoreServiceGeodatabase(url, CoreEnumConverter.toCoreFeatureServiceSessionType(sessionType));
    } else {
      return new CoreServiceGeodatabase(url, versionName,
          CoreEnumConverter.toCoreFeatureServiceSessionType(sessionType));
    }
  }

  /**
   * Forwards the request to the correct request dispatcher for processing.
   *
   * @param coreRequest request to be processed
   */
  public static void forwardRequest(ServiceGeodatabase serviceGeodatabase, CoreRequest coreRequest) {
    serviceGeodatabase.dispatchRequest(coreRequest);
  }

  private void dispatchRequest(CoreRequest coreRequest) {
    handleRequest(coreRequest);
  }

  /**
   * Both the loadable adapter and the cache registration depend on the core reference, so it is
   * assigned first.
   */
  private ServiceGeodatabase(CoreServiceGeodatabase coreServiceGeodatabase, boolean register) {
    mCoreServiceGeodatabase = coreServiceGeodatabase;

    LoadConfig loadConfig = new LoadConfig(28);
    loadConfig.target = this;
    // The fence orders the write to loadConfig.target before the later stores that publish
    // loadConfig. Without it, another thread could see the config with no target.
    VarHandle.storeStoreFence();

    mLoadableInner = new LoadableAdapter(this, coreServiceGeodatabase, loadConfig);
    if (register) {
      // Only the public constructors register. createFromInternal can find only those wrappers.
      WRAPPER_CACHE.register(this, coreServiceGeodatabase);
    }
  }

  /**
   * Marks the owner as the text before the first dot in the version name. For example,
   * "jdoe.edits" belongs to user "jdoe". Nothing changes when no credential or username is set.
   */
  private void markVersionOwner(ServiceVersionInfo serviceVersionInfo) {
    String loggedInUsername = mCredential != null ? mCredential.getUsername() : null;
    if (loggedInUsername != null) {
      String[] parts = serviceVersionInfo.getName().split("\\.");
      // split always returns at least one element for a non-empty name. An empty name also gives
      // one element, the empty string.
      if (parts.length > 0) {
        serviceVersionInfo.setOwner(loggedInUsername.equals(parts[0]));
      }
    }
  }

  private void handleRequest(CoreRequest coreRequest) {
    mRequestHandler.handle(coreRequest, this);
  }

  /**
   * Creates a wrapper for the provided core reference.
   * 
   * @param core reference to wrap
   * @return the wrapped reference
   */
  public static ServiceGeodatabase createFromInternal(CoreServiceGeodatabase core) {
    // This is a cache lookup and never builds a new wrapper. A null core gives null.
    return (core == null) ? null : (ServiceGeodatabase) WRAPPER_CACHE.get(core);
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  /**
   * Applies the changes to all ServiceFeatureTable objects represented by this service geodatabase to the server.
   *
   * @return list of FeatureTableEditResult objects
   */
  public ListenableFuture<List<FeatureTableEditResult>> applyEditsAsync() {
    // The edit results come from the core and are converted in one step. No owner or credential
    // handling is applied.
    return new CoreFutureAdapter(mCoreServiceGeodatabase.applyEdits()) {
      @SuppressWarnings("unchecked")
      @Override
      public List<FeatureTableEditResult> convert(CoreElement coreElement) {
        return (List<FeatureTableEditResult>) CoreConverter.toObject(coreElement);
      }
    };
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  /**
   * Closes this service geodatabase.
   */
  public ListenableFuture<Void> closeAsync() {
    return new CoreFutureAdapter(mCoreServiceGeodatabase.close()) {
      @Override
      public Void convert(CoreElement coreElement) {
        return null;
      }
    };
  }

  /**
   * Create a new version for this service.
   *
   * @param newVersion ServiceVersionParameters object containing parameters for the new version
   * @return The information for the new version.
   */
  public ListenableFuture<ServiceVersionInfo> createVersionAsync(ServiceVersionParameters newVersion) {
    Preconditions2.checkNotNull(newVersion, "newVersion");
    // Each new version is marked for ownership using this geodatabase's current credential at the
    // time it is converted.
    return new CoreFutureAdapter(mCoreServiceGeodatabase.createVersion(newVersion.getInternal())) {
      @Override
      public ServiceVersionInfo convert(CoreElement coreElement) {
        ServiceVersionInfo serviceVersionInfo =
            ServiceVersionInfo.createFromInternal(coreElement.getServiceVersionInfo());
        updateVersionOwner(ServiceGeodatabase.this, serviceVersionInfo);
        return serviceVersionInfo;
      }
    };
  }

  /**
   * Fetch the list of version information available for this service.
   *
   * @return list of version information for geodatabase versions available from the FeatureServer.
   */
  public ListenableFuture<List<ServiceVersionInfo>> fetchVersionsAsync() {
    return new CoreFutureAdapter(mCoreServiceGeodatabase.fetchVersions()) {
      @SuppressWarnings("unchecked")
      @Override
      public List<ServiceVersionInfo> convert(CoreElement coreElement) {
        List<ServiceVersionInfo> serviceVersionInfos =
            (List<ServiceVersionInfo>) CoreConverter.toObject(coreElement);
        // Every fetched version is marked. The owner therefore reflects the credential set when
        // the fetch completed.
        for (ServiceVersionInfo serviceVersionInfo : serviceVersionInfos) {
          updateVersionOwner(ServiceGeodatabase.this, serviceVersionInfo);
        }
        return serviceVersionInfos;
      }
    };
  }

  /**
   * Returns a collection of the connected feature tables in this service geodatabase.
   * 
   * @return collection of connected feature tables
   */
  public ListenableList<ServiceFeatureTable> getConnectedTables() {
    if (mConnectedFeatureTables == null) {
      // The list is created once over the core collection, so later reads see changes the core
      // makes to it.
      mConnectedFeatureTables =
          new ObservableCoreArrayList(null, mCoreServiceGeodatabase.getConnectedTables());
    }
    return mConnectedFeatureTables;
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  /**
   * Gets the name of the initial or default version represented by this service geodatabase.
   *
   * @return default version name
   */
  public String getDefaultVersionName() {
    return mCoreServiceGeodatabase.getDefaultVersionName();
  }

  /**
   * Gets the core reference.
   * 
   * @return core reference
   */

  public CoreServiceGeodatabase getInternal() {
    return mCoreServiceGeodatabase;
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  /**
   * Gets the portal item of this service geodatabase.
   *
   * @return portal item
   */
  public PortalItem getPortalItem() {
    if (mPortalItem == null) {
      // Filled from the core only when no item was supplied at construction.
      mPortalItem = CoreEnumConverter.convertPortalItem(mCoreServiceGeodatabase.getPortalItem());
    }
    return mPortalItem;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  /**
   * Gets the service information which contains individual information for each feature table in this
   * service geodatabase.
   *
   * @return service information
   */
  public ArcGISFeatureServiceInfo getServiceInfo() {
    if (mArcGISFeatureServiceInfo == null) {
      // Created on first use and cached. Later changes in the core info are not picked up.
      mArcGISFeatureServiceInfo =
          ArcGISFeatureServiceInfo.createFromInternal(mCoreServiceGeodatabase.getServiceInfo());
    }
    return mArcGISFeatureServiceInfo;
  }

  /**
   * Gets session type of the service geodatabase.
   *
   * @return the session type. See FeatureServiceSessionType for details.
   */
  public FeatureServiceSessionType getSessionType() {
    return CoreEnumConverter.toFeatureServiceSessionType(mCoreServiceGeodatabase.getSessionType());
  }

  /**
   * Returns a reference to a feature table by ID.
   * 
   * @param tableId feature table id
   * @return reference to a feature table
   */
  public ServiceFeatureTable getTable(long tableId) {
    ServiceFeatureTable serviceFeatureTable =
        ServiceFeatureTable.createFromInternal(mCoreServiceGeodatabase.getTable(tableId));

    // Set the credentials of the service geodatabase on any new service feature table
    // if the table credentials are not set
    if (serviceFeatureTable.getCredential() == null && mCredential != null) {
      serviceFeatureTable.setCredential(mCredential);
    }

    return serviceFeatureTable;
  }

  @Override
  public String getUri() {
    return mCoreServiceGeodatabase.getUrl();
  }

  /**
   * Gets the name of the version represented by this geodatabase.
   *
   * @return version name
   */
  public String getVersionName() {
    return mCoreServiceGeodatabase.getVersionName();
  }

  /**
   * Returns true if there are any edits made locally to this Service Geodatabase's feature tables.
   *
   * @return true if there are local edits
   */
  public boolean hasLocalEdits() {
    return mCoreServiceGeodatabase.hasLocalEdits();
  }

  /**
   * Returns a value indicating whether this geodatabase supports branch versioning.
   *
   * @return supports branch versioning
   */
  public boolean isSupportsBranchVersioning() {
    return mCoreServiceGeodatabase.isSupportsBranchVersioning();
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
  public void setCredential(Credential cred) {
    // Stored only here. Tables already returned by getTable keep whatever credential they had.
    mCredential = cred;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  /**
   * Sets session type of the service geodatabase.
   *
   * @param sessionType The session type. See FeatureServiceSessionType for details.
   */
  public void setSessionType(FeatureServiceSessionType sessionType) {
    Preconditions2.checkNotNull(sessionType, "sessionType");
    mCoreServiceGeodatabase.setSessionType(CoreEnumConverter.toCoreFeatureServiceSessionType(sessionType));
  }

  /**
   * Switch current version to the version with the given name or id.
   *
   * @param versionId the version name or version id
   */
  public ListenableFuture<Void> switchVersionAsync(String versionId) {
    // The error names "versionName" even though the parameter is versionId.
    Preconditions2.checkNotNull(versionId, "versionName");
    return new CoreFutureAdapter(mCoreServiceGeodatabase.switchVersion(versionId)) {
      @Override
      public Void convert(CoreElement coreElement) {
        return null;
      }
    };
  }

  /**
   * Undo all the edits made locally to this Service Geodatabase's feature tables.
   */
  public ListenableFuture<Void> undoLocalEditsAsync() {
    return new CoreFutureAdapter(mCoreServiceGeodatabase.undoLocalEdits()) {
      @Override
      public Void convert(CoreElement coreElement) {
        return null;
      }
    };
  }
}
