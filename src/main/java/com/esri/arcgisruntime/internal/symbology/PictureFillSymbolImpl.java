/*
 * Wraps a native picture fill symbol, forwarding angle, size, scale and opacity straight to the
 * core object, with the setters checking their input first. Loading is delegated to a
 * LoadableAdapter built over the same core object. When the core side raises a resource request,
 * the adapter's callback reaches processRequest. It sends HTTP URLs to a RequestHandler, with this
 * symbol as the remote resource, and reads any other URL through an ImageBytesLoader on a
 * background executor. Credential and request configuration live only in fields here.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.symbology.FillSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;

public final class PictureFillSymbolImpl extends FillSymbol implements Loadable, RemoteResource {

  private final CorePictureFillSymbol mCorePictureFillSymbol;
  /**
   * Holds the load state and listener lists; every Loadable method below forwards to it unchanged.
   */
  private final LoadableAdapter mLoadableInner;
  /**
   * Handed to each ImageBytesLoader, which uses it only when it is non-null and the request URL
   * starts with "raw"; otherwise the loader reads the URL as a file path.
   */
  private ImageToRawByteConverter mImageToRawByteConverter;
  /**
   * One handler per symbol, reused for every HTTP request the symbol raises.
   */
  private final RequestHandler mRequestHandler = new RequestHandler();
  private RequestConfiguration mRequestConfiguration;
  /**
   * Kept only here; nothing in this class copies it or the request configuration into the core
   * symbol.
   */
  private Credential mCredential;

  /**
   * Target of the request callback given to the LoadableAdapter; it only forwards to
   * processRequest.
   */
  private void applyRequest(CoreRequest request) {
    processRequest(request);
  }

  /**
   * A null core symbol gives null instead of a wrapper.
   */
  public static PictureFillSymbolImpl fromInternal(CorePictureFillSymbol picFillSymbol) {
    if (picFillSymbol != null) {
      return new PictureFillSymbolImpl(picFillSymbol);
    }
    return null;
  }

  public CoreImage getImage() {
    return mCorePictureFillSymbol.getImage();
  }

  public PictureFillSymbolImpl(String url) {
    this(createInternalSymbol(url));
  }

  public PictureFillSymbolImpl(CorePictureFillSymbol corePictureFillSymbol) {
    super(corePictureFillSymbol);
    // The lambda defers to applyRequest, so requests the core symbol raises while loading are
    // routed through processRequest on this instance.
    mLoadableInner = new LoadableAdapter(this, corePictureFillSymbol,
        request -> applyRequest(request));
    mCorePictureFillSymbol = corePictureFillSymbol;
  }

  /**
   * Static so it can run inside the this(...) call; the URL goes through checkNotEmpty before any
   * core symbol is created.
   */
  private static CorePictureFillSymbol createInternalSymbol(String url) {
    Preconditions2.checkNotEmpty(url, "url");

    return new CorePictureFillSymbol(url);
  }

  private void processRequest(CoreRequest request) {
    // A URL that isHttpUrl accepts goes to the shared handler, with this symbol passed as the
    // RemoteResource.
    if (StringUtils.isHttpUrl(request.getUrl())) {
      mRequestHandler.handleRequest(request, this);
    } else {
      // A new loader per request reads the bytes on an executor thread. It completes the core
      // request with the bytes or a wrapped error and sets a cancel handler that cancels that
      // background future.
      new ImageBytesLoader(request, mImageToRawByteConverter).startLoad();
    }
  }

  @Override
  public void addDoneLoadingListener(Runnable callback) {
    mLoadableInner.addDoneLoadingListener(callback);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  public double getAngle() {
    return mCorePictureFillSymbol.getAngle();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Credential getCredential() {
    return mCredential;
  }

  public float getHeight() {
    return mCorePictureFillSymbol.getHeight();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  public float getOpacity() {
    return mCorePictureFillSymbol.getOpacity();
  }

  /**
   * @return The request configuration.
   */
  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  public double getScaleX() {
    return mCorePictureFillSymbol.getScaleX();
  }

  public double getScaleY() {
    return mCorePictureFillSymbol.getScaleY();
  }

  /**
   * @return The URI of the image.
   */
  @Override
  public String getUri() {
    return mCorePictureFillSymbol.getUri();
  }

  public float getWidth() {
    return mCorePictureFillSymbol.getWidth();
  }
  
  /**
   * Requests to load this resource. If successful, this resource's {@link LoadStatus} will be
   * {@linkplain LoadStatus#LOADED "loaded"}; otherwise the {@link LoadStatus} will be
   * {@linkplain LoadStatus#FAILED_TO_LOAD "failed to load"}. The {@link LoadStatus} will be
   * {@linkplain LoadStatus#LOADING "loading"} until complete.
   *
   * @see LoadStatus
   */
  @Override
  public void loadAsync() {
    // Any image request raised during this load comes back through processRequest.
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable callback) {
    return mLoadableInner.removeDoneLoadingListener(callback);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  public void setAngle(double angle) {
    mCorePictureFillSymbol.setAngle(angle);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  public void setHeight(float height) {
    // Checked by Preconditions2.checkSize before the core value changes; setWidth uses the same
    // check.
    Preconditions2.checkSize(height, "height");
    mCorePictureFillSymbol.setHeight(height);
  }

  public void setOpacity(float opacity) {
    // Opacity must lie in the range 0.0 to 1.0, so 0.5 passes through to the core symbol.
    Preconditions2.checkInRange(opacity, "opacity", 0.0, 1.0);
    mCorePictureFillSymbol.setOpacity(opacity);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  public void setScaleX(double scaleX) {
    // Both scale setters share checkScale, so scaleX and scaleY follow the same rule.
    Preconditions2.checkScale(scaleX, "scaleX");
    mCorePictureFillSymbol.setScaleX(scaleX);
  }

  public void setScaleY(double scaleY) {
    Preconditions2.checkScale(scaleY, "scaleY");
    mCorePictureFillSymbol.setScaleY(scaleY);
  }

  public void setWidth(float width) {
    Preconditions2.checkSize(width, "width");
    mCorePictureFillSymbol.setWidth(width);
  }

  /**
   * Creates a MultiLayerPolygonSymbol as described by this symbol.
   */
  public MultilayerPolygonSymbol toMultilayerSymbol() {
    // The core symbol performs the conversion, and its result is wrapped as a
    // MultilayerPolygonSymbol.
    return MultilayerPolygonSymbol.createFromInternal(mCorePictureFillSymbol.toMultilayerSymbol());
  }
}
