/*
 * Wraps a native picture fill symbol layer, exposing its image, URI and tint color and making it
 * loadable. Every Loadable method forwards to a LoadableAdapter over the core layer. Image
 * requests raised during loading reach processRequest through the adapter's callback. HTTP URLs go
 * to a RequestHandler with this layer as the remote resource; any other URL is read by an
 * ImageBytesLoader that has no converter. Credential and request configuration are held only in
 * fields here.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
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

public final class PictureFillSymbolLayerImpl implements Loadable, RemoteResource {
  
  private final CorePictureFillSymbolLayer mCorePictureFillSymbolLayer;
  /**
   * Holds load status, load error and listeners for this layer; the methods below forward to it.
   */
  private final LoadableAdapter mLoadableInner;
  /**
   * One handler per layer, reused for every HTTP request the layer raises.
   */
  private final RequestHandler mRequestHandler = new RequestHandler();
  private RequestConfiguration mRequestConfiguration;
  /**
   * Stored only in this object; the core layer is never given this credential or the request
   * configuration by this class.
   */
  private Credential mCredential;
  
  /**
   * A null core layer gives null instead of a wrapper.
   */
  public static PictureFillSymbolLayerImpl fromInternal(
      CorePictureFillSymbolLayer corePictureFillSymbolLayer) {
    if (corePictureFillSymbolLayer != null) {
      return new PictureFillSymbolLayerImpl(corePictureFillSymbolLayer);
    }
    return null;
  }


  /**
   * Target of the request callback passed to the LoadableAdapter; it forwards to processRequest.
   */
  private void applyRequest(CoreRequest request) {
    processRequest(request);
  }

  public CoreImage getImage() {
    return mCorePictureFillSymbolLayer.getImage();
  }

  /**
   * The given color becomes the core layer's tint color, which getColor reads back.
   */
  public void setColor(CoreColor tintColor) {
    mCorePictureFillSymbolLayer.setTintColor(tintColor);
  }

  /**
   * Exposes the same core layer the adapter loads, so changes made through it are seen here too.
   */
  public CorePictureFillSymbolLayer getInternal() {
    return mCorePictureFillSymbolLayer;
  }

  public PictureFillSymbolLayerImpl(String imageUri) {
    this(createInternalLayer(imageUri));
  }

  public PictureFillSymbolLayerImpl(CorePictureFillSymbolLayer picFillLayer) {
    // The lambda defers to applyRequest, so requests raised while the core layer loads are handled
    // by this instance.
    mLoadableInner = new LoadableAdapter(this, picFillLayer,
        request -> applyRequest(request));
    mCorePictureFillSymbolLayer = picFillLayer;
  }

  private static CorePictureFillSymbolLayer createInternalLayer(String imageUri) {
    // Static so it can run inside the this(...) call; the URI is checked by checkNotEmpty, under
    // the name "uri", before any core layer exists.
    Preconditions2.checkNotEmpty(imageUri, "uri");

    return new CorePictureFillSymbolLayer(imageUri);
  }

  private void processRequest(CoreRequest request) {
    // A URL that isHttpUrl accepts goes to the shared handler with this layer as the
    // RemoteResource.
    if (StringUtils.isHttpUrl(request.getUrl())) {
      mRequestHandler.handleRequest(request, this);
    } else {
      // With a null converter the loader always reads the URL as a file path, even one starting
      // with "raw". It completes the core request on an executor thread, and a cancel on the
      // request cancels that read.
      new ImageBytesLoader(request, null).startLoad();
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

  public CoreColor getColor() {
    return mCorePictureFillSymbolLayer.getTintColor();
  }

  /**
   * {@inheritDoc}
   */
  @Override public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  /**
   * {@inheritDoc}
   */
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

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUri() {
    return mCorePictureFillSymbolLayer.getUri();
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
    // Any image request triggered by this load is routed back through processRequest.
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
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    // Only stored; it is returned by getRequestConfiguration and not passed on by this class.
    mRequestConfiguration = requestConfiguration;
  }
}
