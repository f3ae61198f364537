package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CoreFutureAdapter;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.security.Credential;

import java.util.List;

import unnamed.WrapperCallbackFactory;

/**
 * A feature table to display features from an OGC API Features service.
 */
public final class OgcFeatureCollectionTable extends FeatureTable implements RemoteResource {

  /**
   * Callback that the wrapper cache uses for this table type. The constructor argument is passed
   * through as given.
   */
  private static final WrapperCache.Callback WRAPPER_CALLBACK = new WrapperCallbackFactory(23);
  /**
   * One cache shared by every instance. It maps each core table to the Java wrapper registered for
   * it, so createFromInternal hands back that same wrapper.
   */
  private static final WrapperCache WRAPPER_CACHE = new WrapperCache(OgcFeatureCollectionTable.WRAPPER_CALLBACK);
  /**
   * Each table has its own handler. Requests raised by the core table are resolved against this
   * table's credential and request configuration.
   */
  private final RequestHandler mRequestHandler = new RequestHandler();
  private final CoreOGCFeatureCollectionTable mCoreOGCFeatureCollectionTable;
  /**
   * Kept only on the Java side and never pushed into the core table. The request handler reads it
   * through getCredential when a request arrives.
   */
  private Credential mCredential = null;
  /**
   * Kept only on the Java side, like the credential. It stays null until a caller sets it.
   */
  private RequestConfiguration mRequestConfiguration = null;

  @Override
  public CoreOGCFeatureCollectionTable getInternal() {
    return mCoreOGCFeatureCollectionTable;
  }

  /**
   * Runs inside the this(...) call, before the superclass constructor. A null info therefore fails
   * here, before any core object exists.
   */
  private static CoreOGCFeatureCollectionTable createCoreTable(
      OgcFeatureCollectionInfo ogcFeatureCollectionInfo) {
    Preconditions2.checkNotNull(ogcFeatureCollectionInfo, "ogcFeatureCollectionInfo");
    return new CoreOGCFeatureCollectionTable(ogcFeatureCollectionInfo.getInternal());
  }

  /**
   * Wraps the core table without registering it in the cache. Each call therefore builds a new
   * wrapper, and createFromInternal will not find it later.
   */
  private static OgcFeatureCollectionTable wrapTable(CoreOGCFeatureCollectionTable core2) {
    return new OgcFeatureCollectionTable(core2, false);
  }

  /**
   * Construct a new feature table using the id of the OGC API Features collection and the url to the service.
   * 
   * @param url to the OGC API Features service
   * @param collectionId collection id of the OGC API Features service
   */
  public OgcFeatureCollectionTable(String url, String collectionId) {
    // The url and collection id are validated in the helper because checks cannot run before
    // this(...) in a constructor.
    this(createCoreTableFromUrl(url, collectionId), true);
  }

  /**
   * Construct a new feature table using an OGC API Feature Collection Info.
   *
   * @param ogcFeatureCollectionInfo The OGC API Feature Collection Info
   */
  public OgcFeatureCollectionTable(OgcFeatureCollectionInfo ogcFeatureCollectionInfo) {
    this(createCoreTable(ogcFeatureCollectionInfo), true);
  }

  /**
   * Both public constructors pass register as true, so wrappers built by users can be found again
   * from their core object. The wrapInternal path passes false.
   */
  private OgcFeatureCollectionTable(CoreOGCFeatureCollectionTable core, boolean register) {
    super(core);
    mCoreOGCFeatureCollectionTable = core;
    if (register) {
      // Registration happens last, after the core reference is stored. A cache lookup therefore
      // never returns a wrapper whose core field is still unset.
      WRAPPER_CACHE.register(this, core);
    }
  }

  /**
   * Both arguments must be non-empty. The core table gets the raw strings.
   */
  private static CoreOGCFeatureCollectionTable createCoreTableFromUrl(String url,
      String collectionId) {
    Preconditions2.checkNotEmpty(url, "url");
    Preconditions2.checkNotEmpty(collectionId, "collectionId");
    return new CoreOGCFeatureCollectionTable(url, collectionId);
  }

  /**
   * Creates a wrapper for the provided core reference.
   * 
   * @param core reference to wrap
   * @return the wrapped reference
   */
  public static OgcFeatureCollectionTable createFromInternal(CoreOGCFeatureCollectionTable core) {
    // Looks the wrapper up in the cache and does not build a new one. A null core gives null.
    return (core == null) ? null : (OgcFeatureCollectionTable) WRAPPER_CACHE.get(core);
  }

  /**
   * Creates a wrapper for the provided core reference.
   * 
   * @param core reference to wrap
   * @return the wrapped reference
   */
  public static OgcFeatureCollectionTable wrapInternal(CoreOGCFeatureCollectionTable core) {
    // Unlike createFromInternal, this always builds a new wrapper that is not registered.
    return wrapTable(core);
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  /**
   * Gets the way the table loads and edits features from the service.
   * 
   * @return the way the table loads and edits features from the service
   */
  public ServiceFeatureTable.FeatureRequestMode getFeatureRequestMode() {
    return CoreEnumConverter.toFeatureRequestMode(mCoreOGCFeatureCollectionTable.getFeatureRequestMode());
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public String getUri() {
    // Reads the same core url as the deprecated getUrl, so both always agree.
    return mCoreOGCFeatureCollectionTable.getUrl();
  }

  /**
   * Gets the url of the OGC API Features service.
   *
   * @return service url
   *
   * @deprecated use getUri instead.
   */
  @Deprecated
  public String getUrl() {
    return mCoreOGCFeatureCollectionTable.getUrl();
  }

  /**
   * Handles a request by passing it to the request handler.
   */
  @Override
  public void onRequestRequired(CoreRequest coreRequest) {
    // Called when the core table needs a network request. The handler resolves it using this table
    // as the remote resource.
    mRequestHandler.handle(coreRequest, this);
  }

  /**
   * Populates features from the service for a given query against the table.
   * 
   * @param queryParameters the query parameters for the feature service
   * @param clearCache flag to clear old cached features in the table
   * @param outFields specific fields to request (limit the set of data returned)
   * @return the result of the query operation and any error if the operation failed
   */
  public ListenableFuture<FeatureQueryResult> populateFromServiceAsync(
      QueryParameters queryParameters, boolean clearCache, List<String> outFields) {

    // outFields is not checked, so a null list is passed straight to the converter.
    Preconditions2.checkNotNull(queryParameters, "queryParameters");
    CoreVector coreOutFields = CoreConverter.toCoreVector(outFields, String.class);

    // The core operation starts at once. The adapter only converts the finished element into a
    // FeatureQueryResult.
    return new CoreFutureAdapter(
        mCoreOGCFeatureCollectionTable.populateFromService(queryParameters.getInternal(), clearCache,
            coreOutFields)) {
          @Override
          public FeatureQueryResult convert(CoreElement coreElement) {
            return (FeatureQueryResult) CoreConverter.toObject(coreElement);
          }
        };
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  /**
   * Sets the way the table loads and edits features from the service.
   * 
   * @param featureRequestMode the way the table loads and edits features from the service
   */
  public void setFeatureRequestMode(ServiceFeatureTable.FeatureRequestMode featureRequestMode) {
    // Null is rejected before the enum conversion is attempted.
    Preconditions2.checkNotNull(featureRequestMode, "featureRequestMode");
    mCoreOGCFeatureCollectionTable.setFeatureRequestMode(CoreEnumConverter.toCoreFeatureRequestMode(featureRequestMode));
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }
}
