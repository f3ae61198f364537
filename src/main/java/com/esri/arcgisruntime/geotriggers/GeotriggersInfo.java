/*
 * Wraps a core geotriggers-info object, exposing its geotriggers as a lazily built list and
 * handing every Loadable call to a LoadableAdapter. The adapter is given a lambda that routes each
 * core request through the static dispatchRequest into the private submitRequest, which passes it
 * to this instance's own RequestHandler. Outside code gets instances through createFromInternal,
 * which turns a null core object into a null result instead of a wrapper.
 */
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.io.CoreRequestCallback;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggersInfo;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.List;

/**
 * Contains information about geotriggers.
 */
public class GeotriggersInfo implements Loadable {
  /**
   * Set once in the constructor and never null, because createFromInternal checks for null before
   * construction; the getters and the load adapter all read from it.
   */
  private final CoreGeotriggersInfo mCoreGeotriggersInfo;

  /**
   * One handler per instance; it receives every request that the core raises for this object.
   */
  private final RequestHandler mRequestHandler = new RequestHandler();

  // Properties
  private List<Geotrigger> mGeotriggers;
  // Loadable implementation
  private final LoadableAdapter mLoadableInner;

  private void submitRequest(CoreRequest requestFromCore) {
    // The callback is keyed only by the request's URI; the other two arguments are left null.
    mRequestHandler.handleRequest(requestFromCore, new CoreRequestCallback(requestFromCore.getUri(), null, null));
  }

  /**
   * Static bridge used by the lambda given to the adapter in the constructor; it forwards to obj's
   * private submitRequest.
   */
  public static void dispatchRequest(com.esri.arcgisruntime.geotriggers.GeotriggersInfo obj, CoreRequest requestFromInternal) {
    obj.submitRequest(requestFromInternal);
  }

  // Properties
  public CoreGeotriggersInfo getInternal() {
    return mCoreGeotriggersInfo;
  }


  /**
   * Private, so the core instance has already passed the null check in createFromInternal by the
   * time it arrives here.
   */
  private GeotriggersInfo(CoreGeotriggersInfo coreInstance) {
    mCoreGeotriggersInfo = coreInstance;
    // requests raised by the core while loading are passed on to the request handler
    mLoadableInner = new LoadableAdapter(this, coreInstance, request -> dispatchRequest(this, request));
  }

  public static GeotriggersInfo createFromInternal(CoreGeotriggersInfo coreGeotriggersInfo) {
    return coreGeotriggersInfo == null ? null : new GeotriggersInfo(coreGeotriggersInfo);
  }

  public List<Geotrigger> getGeotriggers() {
    // Built on first call and then cached, so later calls return the same list object that wraps
    // the core's geotriggers.
    if (mGeotriggers == null)
      mGeotriggers = new CoreVectorList2<>(mCoreGeotriggersInfo.getGeotriggers());
    return mGeotriggers;
  }

  // Loadable implementation
  /**
   * {@inheritDoc}
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    // Each Loadable method from here on delegates to the adapter, which holds the load status, the
    // error and the listeners.
    return mLoadableInner.getLoadError();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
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
  public void addDoneLoadingListener(Runnable runnable) {
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mLoadableInner.removeDoneLoadingListener(runnable);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

}
