/*
 * Wraps a native picture marker symbol layer, exposing its image, color and URI and making it
 * loadable and remote like the full picture marker symbol. Both constructors end in the one that
 * takes the core layer. That constructor gives a LoadableAdapter a callback that passes each
 * request raised during loading to loadFromRequest. There, http addresses go to the RequestHandler
 * with this layer as the resource, so its credential and configuration apply. Other addresses go
 * to an ImageBytesLoader that is given no byte converter. getCoreLayer returns the wrapped native
 * layer itself.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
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

public final class PictureMarkerSymbolLayer2 implements Loadable, RemoteResource {

	/**
	 * Image, color and URI come from this object on each call; no copies are kept here.
	 */
	private final CorePictureMarkerSymbolLayer mCorePictureMarkerSymbolLayer;
	private final RequestHandler mRequestHandler = new RequestHandler();
	/**
	 * Owns the load state and listeners; each Loadable method here forwards to it.
	 */
	private final LoadableAdapter mLoadableInner;
	/**
	 * Null until setRequestConfiguration is called, since no constructor takes a configuration.
	 */
	private RequestConfiguration mRequestConfiguration;
	private Credential mCredential;

	public static PictureMarkerSymbolLayer2 fromCoreLayer(CorePictureMarkerSymbolLayer coreLayer) {
		// Null in gives null out instead of a wrapper around nothing.
		return coreLayer != null ? new PictureMarkerSymbolLayer2(coreLayer) : null;
	}

	/**
	 * Called by the adapter for each request issued during a load.
	 */
	private void onRequestIssued(CoreRequest request) {
		this.loadFromRequest(request);
	}

	@Override
	public void loadAsync() {
		this.mLoadableInner.loadAsync();
	}

	// Http sources go through the request handler; anything else is loaded locally without a converter.
	private void loadFromRequest(CoreRequest request) {
		String src = request.getUrl();
		if (StringUtils.isHttpUrl(src)) {
			this.mRequestHandler.handleRequest(request, this);
		} else {
			// With no converter, a non-http request has only the request itself as a source for
			// the image.
			new ImageBytesLoader(request, null).startLoad();
		}
	}

	public CoreImage getImage() {
		return this.mCorePictureMarkerSymbolLayer.getImage();
	}

	public CoreColor getColor() {
		return this.mCorePictureMarkerSymbolLayer.getColor();
	}

	public void setColor(CoreColor coreColor) {
		// Written straight to the native layer; no check is made on the color here.
		this.mCorePictureMarkerSymbolLayer.setColor(coreColor);
	}

	public CorePictureMarkerSymbolLayer getCoreLayer() {
		return this.mCorePictureMarkerSymbolLayer;
	}

	public PictureMarkerSymbolLayer2(String uri) {
		this(createCoreLayer(uri));
	}

	private static CorePictureMarkerSymbolLayer createCoreLayer(String uri) {
		// The URI is checked and reported under the name "uri" before the native layer is created.
		Preconditions2.validateString(uri, "uri");
		return new CorePictureMarkerSymbolLayer(uri);
	}

	public PictureMarkerSymbolLayer2(CorePictureMarkerSymbolLayer coreLayer) {
		// The lambda captures this so that the adapter's requests reach loadFromRequest on this
		// instance.
		this.mLoadableInner = new LoadableAdapter(this, coreLayer, request -> this.onRequestIssued(request));
		this.mCorePictureMarkerSymbolLayer = coreLayer;
	}

	@Override
	public void addDoneLoadingListener(Runnable runnable) {
		this.mLoadableInner.addDoneLoadingListener(runnable);
	}

	@Override
	public boolean removeDoneLoadingListener(Runnable listener) {
		return this.mLoadableInner.removeDoneLoadingListener(listener);
	}

	@Override
	public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
		this.mLoadableInner.addLoadStatusChangedListener(listener);
	}

	@Override
	public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
		return this.mLoadableInner.removeLoadStatusChangedListener(listener);
	}

	@Override
	public ArcGISRuntimeException getLoadError() {
		return this.mLoadableInner.getLoadError();
	}

	@Override
	public LoadStatus getLoadStatus() {
		return this.mLoadableInner.getLoadStatus();
	}

	@Override
	public Credential getCredential() {
		return this.mCredential;
	}

	@Override
	public RequestConfiguration getRequestConfiguration() {
		return this.mRequestConfiguration;
	}

	@Override
	public void retryLoadAsync() {
		this.mLoadableInner.retryLoadAsync();
	}

	@Override
	public void cancelLoad() {
		this.mLoadableInner.cancelLoad();
	}

	@Override
	public String getUri() {
		return this.mCorePictureMarkerSymbolLayer.getUri();
	}

	@Override
	public void setCredential(Credential credential) {
		// Kept only here and read by the RequestHandler through this layer during http requests.
		this.mCredential = credential;
	}

	@Override
	public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
		this.mRequestConfiguration = requestConfiguration;
	}
}
