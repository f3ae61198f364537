/*
 * Wraps a native image frame as a loadable remote resource. Load calls and listeners are delegated
 * to an inner loadable object built from this wrapper and the frame. Requests raised during
 * loading are routed through b(CoreRequest) to a request handler, with this wrapper as the
 * resource. The extent and quadrilateral are converted from the frame on first use and cached,
 * while the credential and request configuration are only stored and returned.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageFrame;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

public final class h implements Loadable, RemoteResource {
    private final CoreImageFrame mCoreImageFrame;
    /**
     * Holds the load state, so load status, errors, cancel and retry all come from this object.
     */
    private final com.esri.arcgisruntime.internal.loadable.c mLoadableInner;
    private final com.esri.arcgisruntime.internal.requestable.a mRequestHandler = new com.esri.arcgisruntime.internal.requestable.a();
    private Credential mCredential;
    private Envelope mExtent;
    private Polygon mQuadrilateral;
    private RequestConfiguration mRequestConfiguration;

    public h(CoreImageFrame imageFrame) {
        mCoreImageFrame = imageFrame;
        // Requests issued while loading are forwarded to the request handler.
        mLoadableInner = new com.esri.arcgisruntime.internal.loadable.c(this, mCoreImageFrame,
                request -> b(request));
    }

    public CoreImage a() {
        return mCoreImageFrame.j();
    }

    @Override
    public void addDoneLoadingListener(Runnable runnable) {
        mLoadableInner.addDoneLoadingListener(runnable);
    }

    @Override
    public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
        mLoadableInner.addLoadStatusChangedListener(listener);
    }

    public Envelope b() {
        // Converted on first call and cached, so later calls return the same Envelope even if the
        // frame would report a different extent.
        if (mExtent == null) {
            mExtent = Envelope.createFromInternal(mCoreImageFrame.h());
        }
        return mExtent;
    }

    public CoreImageFrame c() {
        return mCoreImageFrame;
    }

    @Override
    public void cancelLoad() {
        mLoadableInner.cancelLoad();
    }

    public Polygon d() {
        // Cached on first use in the same way as the extent.
        if (mQuadrilateral == null) {
            mQuadrilateral = Polygon.createFromInternal(mCoreImageFrame.k());
        }
        return mQuadrilateral;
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
        // The URI comes from the frame each time rather than being stored here.
        return mCoreImageFrame.l();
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
    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
        return mLoadableInner.removeLoadStatusChangedListener(listener);
    }

    @Override
    public void retryLoadAsync() {
        mLoadableInner.retryLoadAsync();
    }

    @Override
    public void setCredential(Credential credential) {
        this.mCredential = credential;
    }

    @Override
    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        mRequestConfiguration = requestConfiguration;
    }

    private void b(CoreRequest request) {
        mRequestHandler.a(request, this);
    }


}
