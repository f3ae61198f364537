/*
 * Wraps a native picture marker symbol so that its size, opacity and image can be read and
 * changed, and it can be loaded like any other loadable resource. Every public constructor ends in
 * the one that takes the core symbol. That constructor builds a LoadableAdapter whose callback
 * sends each request raised during loading to loadFromRequest. Http addresses go to the
 * RequestHandler, which is handed this symbol and so can read its credential and request
 * configuration. Any other address goes to an ImageBytesLoader fed by the converter, which is set
 * only when the symbol is built from an ImageToRawByteConverter.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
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
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;

import unnamed.Failures;

public final class PictureMarkerSymbol2 extends MarkerSymbol implements Loadable, RemoteResource {

	/**
	 * Width, height, opacity, image and URI are read from and written to this object on each call,
	 * so nothing is cached in this class.
	 */
	private final CorePictureMarkerSymbol mCorePictureMarkerSymbol;
	private final RequestHandler mRequestHandler = new RequestHandler();
	private final LoadableAdapter mLoadableInner;
	/**
	 * Remains null unless given to the string constructor or set later; fromCoreSymbol never sets
	 * it.
	 */
	private RequestConfiguration mRequestConfiguration;
	private Credential mCredential;
	/**
	 * Non-null only after the converter constructor runs; otherwise a non-http request hands null
	 * to ImageBytesLoader.
	 */
	private ImageToRawByteConverter mImageToRawByteConverter;

	/**
	 * Runs once for each request the adapter passes up while a load is in progress.
	 */
	private void onRequestIssued(CoreRequest request) {
		this.loadFromRequest(request);
	}

	@Override
	public void loadAsync() {
		// Loading, retrying and cancelling are all delegated; loadFromRequest only runs when the
		// adapter hands over a request.
		this.mLoadableInner.loadAsync();
	}

	// Http sources go through the request handler; anything else is served from the converter's raw bytes.
	private void loadFromRequest(CoreRequest request) {
		String src = request.getUrl();
		if (StringUtils.isHttpUrl(src)) {
			this.mRequestHandler.handleRequest(request, this);
		} else {
			new ImageBytesLoader(request, this.mImageToRawByteConverter).startLoad();
		}
	}

	/**
	 * The configuration is stored only after this(...) has built the core symbol and the adapter.
	 */
	public PictureMarkerSymbol2(String imageAsset, RequestConfiguration requestConfiguration) {
		this(createCoreSymbol(imageAsset));
		this.mRequestConfiguration = requestConfiguration;
	}

	private static CorePictureMarkerSymbol createCoreSymbol(String uri) {
		// The string is checked, and reported under the name "url", before any native symbol is
		// created.
		Preconditions2.validateString(uri, "url");
		return new CorePictureMarkerSymbol(uri);
	}

	public PictureMarkerSymbol2(String uri) {
		this(uri, (RequestConfiguration) null);
	}

	public static PictureMarkerSymbol2 fromCoreSymbol(CorePictureMarkerSymbol coreSymbol) {
		// A null core symbol gives null rather than a wrapper with no backing object.
		return coreSymbol != null ? new PictureMarkerSymbol2(coreSymbol) : null;
	}

	public void setHeight(float height) {
		// Only negative values are reported; zero is passed on to the core symbol.
		if (height < 0.0F) {
			Failures.fail("Height can't be less than 0.");
		} else {
			this.mCorePictureMarkerSymbol.setHeight(height);
		}

	}

	public void setWidth(float width) {
		// Same rule as setHeight: 0 is accepted, anything below it is reported.
		if (width < 0.0F) {
			Failures.fail("Width can't be less than 0.");
		} else {
			this.mCorePictureMarkerSymbol.setWidth(width);
		}

	}

	public float getHeight() {
		return this.mCorePictureMarkerSymbol.getHeight();
	}

	private static void checkRange(float value, String name) {
		// Both ends are inclusive, so 0.0 and 1.0 are accepted while -0.01 or 1.01 are reported.
		if (value < 0.0F || value > 1.0F) {
			Failures.fail((new StringBuilder()).append("Parameter ").append(name).append(" is out of range").toString());
		}

	}

	public void setOpacity(float opacity) {
		checkRange(opacity, "opacity");
		this.mCorePictureMarkerSymbol.setOpacity(opacity);
	}

	public float getOpacity() {
		return this.mCorePictureMarkerSymbol.getOpacity();
	}

	public CoreImage getImage() {
		return this.mCorePictureMarkerSymbol.getImage();
	}

	public float getWidth() {
		return this.mCorePictureMarkerSymbol.getWidth();
	}

	public PictureMarkerSymbol2(CorePictureMarkerSymbol coreSymbol) {
		super(coreSymbol);
		// The lambda captures this, so requests go through the routing in loadFromRequest.
		this.mLoadableInner = new LoadableAdapter(this, coreSymbol, request -> this.onRequestIssued(request));
		this.mCorePictureMarkerSymbol = coreSymbol;
	}

	public PictureMarkerSymbol2(ImageToRawByteConverter imageToByteConverter) {
		this(createCoreSymbolFromConverter(imageToByteConverter));
		// Stored after the core symbol exists, so later non-http requests can read bytes from it.
		this.mImageToRawByteConverter = imageToByteConverter;
	}

	private static CorePictureMarkerSymbol createCoreSymbolFromConverter(ImageToRawByteConverter imageToByteConverter) {
		if (imageToByteConverter != null) {
			int hashCode = imageToByteConverter.hashCode();
			// The URI is derived from the converter's hashCode; a hashCode of 42 gives "raw42".
			return new CorePictureMarkerSymbol("raw" + hashCode);
		} else {
			// A null converter is reported before any core symbol is made.
			Failures.fail("Parameter imageToByteConverter must not be null");
			return null;
		}
	}

	public MultilayerPointSymbol toMultilayerSymbol() {
		// The core symbol does the conversion; the result is wrapped as a public
		// MultilayerPointSymbol.
		return MultilayerPointSymbol.createFromInternal(this.mCorePictureMarkerSymbol.toMultilayerSymbol());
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
		return this.mCorePictureMarkerSymbol.getUri();
	}

	@Override
	public void setCredential(Credential credential) {
		// Only stored here; the RequestHandler reads it through this symbol when it handles http
		// requests.
		this.mCredential = credential;
	}

	@Override
	public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
		this.mRequestConfiguration = requestConfiguration;
	}
}
