/*
 * Wraps a CoreClosestFacilityTask built from a service URL, a geodatabase path plus network name,
 * or a TransportationNetworkDataset, and exposes it as a Loadable, RemoteResource and
 * ApiKeyResource. Each public constructor builds the core task in a static helper and then chains
 * to the private constructor, which sets up the request handler, the API key helper and the
 * loading helper around that one core task. Each async method asks the core task for a CoreTask
 * and wraps it in an anonymous concurrent.b subclass whose a override turns the CoreElement into
 * the public type. Task info and the dataset wrapper are built on first use and cached.
 */
package com.esri.arcgisruntime.internal.tasks.networkanalysis;

import com.esri.arcgisruntime.ApiKeyResource;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityTask;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityTaskInfo;

public final class ClosestFacilityTaskImpl implements Loadable, RemoteResource, ApiKeyResource {

	/**
	 * Assigned once in the private constructor; every wrapper, helper and async call in this class
	 * works on this same core object.
	 */
	private final CoreClosestFacilityTask mCoreClosestFacilityTask;
	private final com.esri.arcgisruntime.internal.requestable.a mRequestHandler;
	private final com.esri.arcgisruntime.internal.arcgisruntime.a mAPIKeyResourceImpl;
	private final com.esri.arcgisruntime.internal.loadable.c mLoadableInner;
	/**
	 * Set only by the URL constructor, so getUri returns null for path- and dataset-based tasks.
	 */
	private String mUrl;
	private ClosestFacilityTaskInfo mClosestFacilityTaskInfo;
	/**
	 * Preset by the dataset constructor; for the other constructors it is built on the first
	 * getTransportationNetworkDataset call.
	 */
	private TransportationNetworkDataset mTransportationNetworkDataset;
	private Credential mCredentials;
	private RequestConfiguration mRequestConfiguration;

	private void dispatchRequest(final CoreRequest request) {
		// The handler receives this task along with the request.
		mRequestHandler.a(request, this);
	}

	private static CoreClosestFacilityTask createTaskFromUrl(final String url) {
		f.a(url, "url");

		return new CoreClosestFacilityTask(url);
	}

	private static CoreClosestFacilityTask createTaskFromPath(final String path, final String networkName) {
		f.a(path, "geodatabasePath");
		f.a(networkName, "networkName");

		return new CoreClosestFacilityTask(path, networkName);
	}

	/**
	 * Leaves mUrl and mTransportationNetworkDataset null; the dataset is later built from the core
	 * task on demand.
	 */
	public ClosestFacilityTaskImpl(final String databaseOrGeodatabasePath, final String networkName) {
		this(createTaskFromPath(databaseOrGeodatabasePath, networkName));
	}

	private static CoreClosestFacilityTask createTaskFromDataset(TransportationNetworkDataset dataset) {

		f.b(dataset, "dataset");

		return new CoreClosestFacilityTask(dataset.getInternal());
	}

	public ClosestFacilityTaskImpl(TransportationNetworkDataset dataset) {
		this(createTaskFromDataset(dataset));
		// Keeping the caller's object means getTransportationNetworkDataset returns this same
		// instance instead of a new wrapper.
		mTransportationNetworkDataset = dataset;
	}

	public void setResourceProvider(CoreResourceProvider coreImpl) {
		mCoreClosestFacilityTask.a(coreImpl);
	}

	public ClosestFacilityTaskImpl(final String url) {
		this(createTaskFromUrl(url));
		mUrl = url;
	}

	public ListenableFuture<ClosestFacilityParameters> getDefaultParametersAsync() {
		final CoreTask coreTask = mCoreClosestFacilityTask.a();

		return new com.esri.arcgisruntime.internal.concurrent.b<ClosestFacilityParameters>(coreTask) {
			@Override
			public ClosestFacilityParameters a(CoreElement coreElement) {
				// The future's result comes from coreElement.r(), passed to
				// ClosestFacilityParameters.createFromInternal.
				return ClosestFacilityParameters.createFromInternal(coreElement.r());
			}
		};
	}

	/**
	 * Lets code outside this class push a CoreRequest through the private path sendRequest,
	 * dispatchRequest, then mRequestHandler.a with this task.
	 */
	public static void sendRequestTo(ClosestFacilityTaskImpl closestFacilityTask, CoreRequest request) {
		closestFacilityTask.sendRequest(request);
	}

	private void sendRequest(CoreRequest request) {
		dispatchRequest(request);
	}

	/**
	 * mCoreClosestFacilityTask must be assigned before mAPIKeyResourceImpl and createLoadableInner
	 * run, because both read it; reordering would hand them null.
	 */
	private ClosestFacilityTaskImpl(final CoreClosestFacilityTask coreClosestFacilityTask) {
		mRequestHandler = new com.esri.arcgisruntime.internal.requestable.a();
		mCoreClosestFacilityTask = coreClosestFacilityTask;
		mAPIKeyResourceImpl = new com.esri.arcgisruntime.internal.arcgisruntime.a(mCoreClosestFacilityTask);
		mLoadableInner = createLoadableInner();
	}

	private com.esri.arcgisruntime.internal.loadable.c createLoadableInner() {
		// The loading helper gets this::sendRequest, so requests it raises reach mRequestHandler
		// with this task attached.
		return new com.esri.arcgisruntime.internal.loadable.c(this, mCoreClosestFacilityTask, this::sendRequest);
	}

	public ListenableFuture<ClosestFacilityResult> solveAsync(final ClosestFacilityParameters closestFacilityParameters) {
		f.b(closestFacilityParameters, "closestFacilityParameters");

		// The parameters' internal object goes to the core task, and the result is mapped from
		// coreElement.s() into a ClosestFacilityResult.
		final CoreTask coreTask = mCoreClosestFacilityTask.a(closestFacilityParameters.getInternal());

		return new com.esri.arcgisruntime.internal.concurrent.b<ClosestFacilityResult>(coreTask) {
			@Override
			public ClosestFacilityResult a(CoreElement coreElement) {
				return ClosestFacilityResult.createFromInternal(coreElement.s());
			}
		};
	}

	@Override
	public void addDoneLoadingListener(final Runnable runnable) {
		// Load status, load error and both listener kinds are held by mLoadableInner; every
		// Loadable method here passes straight through to it.
		mLoadableInner.addDoneLoadingListener(runnable);
	}

	@Override
	public void addLoadStatusChangedListener(final LoadStatusChangedListener loadStatusChangedListener) {
		mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
	}

	public ClosestFacilityTaskInfo getClosestFacilityTaskInfo() {
		if (mClosestFacilityTaskInfo == null) {
			// The first call wraps mCoreClosestFacilityTask.i(); later calls return that same
			// object.
			mClosestFacilityTaskInfo = ClosestFacilityTaskInfo.createFromInternal(mCoreClosestFacilityTask.i());
		}
		return mClosestFacilityTaskInfo;
	}

	public TransportationNetworkDataset getTransportationNetworkDataset() {
		if (mTransportationNetworkDataset == null) {
			mTransportationNetworkDataset = TransportationNetworkDataset
					.createFromInternal(mCoreClosestFacilityTask.l());
		}
		return mTransportationNetworkDataset;
	}

	@Override
	public void cancelLoad() {
		mLoadableInner.cancelLoad();
	}

	@Override
	public String getApiKey() {
		// The key is held by mAPIKeyResourceImpl, which was built around the same core task, not
		// by a field here.
		return mAPIKeyResourceImpl.getApiKey();
	}

	@Override
	public Credential getCredential() {
		// This class only stores the credential and request configuration and returns the same
		// references; their setters just overwrite the fields.
		return this.mCredentials;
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
	public boolean removeDoneLoadingListener(final Runnable runnable) {
		return mLoadableInner.removeDoneLoadingListener(runnable);
	}

	@Override
	public boolean removeLoadStatusChangedListener(final LoadStatusChangedListener loadStatusChangedListener) {
		return mLoadableInner.removeLoadStatusChangedListener(loadStatusChangedListener);
	}

	@Override
	public void retryLoadAsync() {
		mLoadableInner.retryLoadAsync();
	}

	@Override
	public void setApiKey(String apiKey) {
		mAPIKeyResourceImpl.setApiKey(apiKey);
	}

	@Override
	public void setCredential(Credential credential) {
		mCredentials = credential;
	}

	@Override
	public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
		mRequestConfiguration = requestConfiguration;
	}
}
