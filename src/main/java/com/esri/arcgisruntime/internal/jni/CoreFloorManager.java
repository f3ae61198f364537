/*
 * Wraps a native floor manager that loads floor data and exposes its sites, facilities and levels
 * as CoreArray values and its site, facility and level layers as CoreLayer values. load, retryLoad
 * and cancelLoad drive loading, and native code reports back through three methods: onDoneLoading,
 * onLoadStatusChanged and onRequestRequired. Each callback is registered by passing this object to
 * native code, which returns a registration handle. Listeners are held only through WeakReference,
 * so a listener no longer referenced elsewhere stops receiving events. dispose removes all three
 * registrations before destroying the native object.
 */
package com.esri.arcgisruntime.internal.jni;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFloorManager implements HasInstanceId, Loadable2 {
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * Cached instance id, null until the first getInstanceId. It is volatile so other threads see
	 * the stored value.
	 */
	private volatile Long mInstanceId;
	/**
	 * Handle of the native done-loading registration, where zero means none is registered. The
	 * load-status and request-required fields below use the same pairing of a registration handle
	 * and a weak listener.
	 */
	private long mDoneLoadingCallbackHandle;
	/**
	 * Held weakly so this manager does not keep its listener alive.
	 */
	private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
	private long mLoadStatusChangedCallbackHandle;
	private WeakReference<LoadStatusListener> mLoadStatusChangedCallbackListener;
	private long mRequestRequiredCallbackHandle;
	private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;
	/**
	 * Lets dispose clear the callbacks and destroy the native object once.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	public CoreFloorManager() {
	}

	protected long handle;

	/**
	 * Any earlier registration is removed first, so at most one done-loading listener is active,
	 * and passing null only clears it. Native code receives this object rather than the listener
	 * and later calls onDoneLoading on it.
	 */
	@Override
	public void setDoneLoadingListener(DoneLoadingListener listener) {
		removeDoneLoadingCallback();
		if (listener != null) {
			this.mDoneLoadingCallbackListener = new WeakReference<DoneLoadingListener>(listener);
			this.mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(this.handle, this);
		}
	}

	/**
	 * Same replace-then-register pattern for load status changes. Passing null leaves no listener
	 * registered.
	 */
	@Override
	public void setLoadStatusChangedListener(LoadStatusListener listener) {
		removeLoadStatusChangedCallback();
		if (listener != null) {
			this.mLoadStatusChangedCallbackListener = new WeakReference<LoadStatusListener>(listener);
			this.mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(this.handle, this);
		}
	}

	/**
	 * Same pattern for request-required events. An earlier registration is dropped before the new
	 * one is made.
	 */
	@Override
	public void setRequestRequiredListener(RequestRequiredListener listener) {
		removeRequestRequiredCallback();
		if (listener != null) {
			this.mRequestRequiredCallbackListener = new WeakReference<RequestRequiredListener>(listener);
			this.mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(this.handle, this);
		}
	}

	/**
	 * dispose calls this to release all three native registrations before the native object they
	 * belong to is destroyed.
	 */
	private void clearCallbacks() {
		removeDoneLoadingCallback();
		removeLoadStatusChangedCallback();
		removeRequestRequiredCallback();
	}

	/**
	 * A zero handle gives null. Otherwise the wrapper holds the handle and its finalizer clears
	 * callbacks and destroys it.
	 */
	public static CoreFloorManager fromHandle(long handle) {
		if (handle != 0) {
			CoreFloorManager obj = new CoreFloorManager();
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
			return obj;
		} else
			return null;
	}

	/**
	 * Does nothing when nothing is registered. Otherwise it tells native code to drop the
	 * registration and then zeroes both fields, so a second call is a no-op.
	 */
	private void removeDoneLoadingCallback() {
		if (this.mDoneLoadingCallbackHandle != 0) {
			nativeDestroyFloorManagerDoneLoadingCallback(this.handle, this.mDoneLoadingCallbackHandle);

			this.mDoneLoadingCallbackHandle = 0;
			this.mDoneLoadingCallbackListener = null;
		}
	}

	/**
	 * The callbacks are cleared before nativeDestroy because each removal passes this.handle,
	 * which is set to zero right after destruction.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			clearCallbacks();
			if (getHandle() != 0)
				nativeDestroy(getHandle());
			this.handle = 0;
		}
	}

	/**
	 * Uses the same guard and reset as removeDoneLoadingCallback, applied to the load-status
	 * registration.
	 */
	private void removeLoadStatusChangedCallback() {
		if (this.mLoadStatusChangedCallbackHandle != 0) {
			nativeDestroyFloorManagerLoadStatusChangedCallback(this.handle, this.mLoadStatusChangedCallbackHandle);

			this.mLoadStatusChangedCallbackHandle = 0;
			this.mLoadStatusChangedCallbackListener = null;
		}
	}

	/**
	 * Uses the same guard and reset for the request-required registration.
	 */
	private void removeRequestRequiredCallback() {
		if (this.mRequestRequiredCallbackHandle != 0) {
			nativeDestroyFloorManagerRequestRequiredCallback(this.handle, this.mRequestRequiredCallbackHandle);

			this.mRequestRequiredCallbackHandle = 0;
			this.mRequestRequiredCallbackListener = null;
		}
	}

	private native static void nativeCancelLoad(long nativeHandle);

	public native static void nativeDestroy(long nativeHandle);

	private native static void nativeDestroyFloorManagerDoneLoadingCallback(long nativePointer, long callbackHandle);

	private native static void nativeDestroyFloorManagerLoadStatusChangedCallback(long nativePointer, long callbackHandle);

	private native static void nativeDestroyFloorManagerRequestRequiredCallback(long nativePointer, long callbackHandle);

	private native static long nativeGetFacilities(long nativeHandle);

	private native static long nativeGetFacilityLayer(long nativeHandle);

	private native static long nativeGetInstanceId(long nativeHandle);

	private native static long nativeGetLevelLayer(long nativeHandle);

	private native static long nativeGetLevels(long nativeHandle);

	private native static long nativeGetLoadError(long nativeHandle);

	private native static int nativeGetLoadStatus(long nativeHandle);

	private native static long nativeGetSiteLayer(long nativeHandle);

	private native static long nativeGetSites(long nativeHandle);

	private native static void nativeLoad(long nativeHandle);

	private native static void nativeRetryLoad(long nativeHandle);

	private native static long nativeSetDoneLoadingCallback(long nativePointer, Object callback);

	private native static long nativeSetLoadStatusChangedCallback(long nativePointer, Object callback);

	private native static long nativeSetRequestRequiredCallback(long nativePointer, Object callback);

	/**
	 * Starts loading in native code. Results arrive through the registered callbacks rather than a
	 * return value.
	 */
	@Override
	public void load() {
		nativeLoad(getHandle());
	}

	@Override
	public void retryLoad() {
		nativeRetryLoad(getHandle());
	}

	@Override
	public void cancelLoad() {
		nativeCancelLoad(getHandle());
	}

	@Override
	public void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreFloorManager.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	/**
	 * Wraps the native error handle with CoreError.fromHandle.
	 */
	@Override
	public CoreError getLoadError() {
		long ret = nativeGetLoadError(getHandle());
		return CoreError.fromHandle(ret);
	}

	/**
	 * The native status code is mapped to a LoadStatus2 constant through fromValue.
	 */
	@Override
	public LoadStatus2 getLoadStatus() {
		int ret = nativeGetLoadStatus(getHandle());
		return LoadStatus2.fromValue(ret);
	}

	/**
	 * The first call asks native code for the id. Later calls return the cached Long.
	 */
	@Override
	public Long getInstanceId() {
		if (mInstanceId == null) {
			long ret = nativeGetInstanceId(getHandle());
			mInstanceId = new Long(ret);
		}
		return mInstanceId;
	}

	public CoreArray getFacilities() {
		long ret = nativeGetFacilities(getHandle());
		return CoreArray.fromHandle(ret);
	}

	public CoreLayer getFacilityLayer() {
		long ret = nativeGetFacilityLayer(getHandle());
		return CoreLayer.fromHandle(ret);
	}

	public long getHandle() {

		return handle;
	}

	public CoreLayer getLevelLayer() {
		long ret = nativeGetLevelLayer(getHandle());
		return CoreLayer.fromHandle(ret);
	}

	public CoreArray getLevels() {
		long ret = nativeGetLevels(getHandle());
		return CoreArray.fromHandle(ret);
	}

	public CoreLayer getSiteLayer() {
		long ret = nativeGetSiteLayer(getHandle());
		return CoreLayer.fromHandle(ret);
	}

	public CoreArray getSites() {
		long ret = nativeGetSites(getHandle());
		return CoreArray.fromHandle(ret);
	}

	/**
	 * Called from native code with an error handle. If the weak listener is still reachable, it
	 * receives the wrapper. Otherwise the wrapper is destroyed here so the native error is
	 * released, and the null check skips this when fromHandle gave null.
	 */
	public void onDoneLoading(long error) {
		CoreError error2 = CoreError.fromHandle(error);

		DoneLoadingListener listener = this.mDoneLoadingCallbackListener != null
				? this.mDoneLoadingCallbackListener.get() : null;
		if (listener != null) {
			listener.onDoneLoading(error2);
		} else if (error2 != null)
			error2.destroy();
	}

	/**
	 * The int status is converted and delivered only if a listener is set and still reachable.
	 * There is nothing to release when no listener is present.
	 */
	public void onLoadStatusChanged(int loadStatus) {

		LoadStatusListener listener = this.mLoadStatusChangedCallbackListener != null
				? this.mLoadStatusChangedCallbackListener.get() : null;
		if (listener != null) {
			listener.onLoadStatusChanged(LoadStatus2.fromValue(loadStatus));
		}
	}

	/**
	 * Handles the request the same way onDoneLoading handles the error: it goes to a reachable
	 * listener, or is destroyed here when no listener remains.
	 */
	public void onRequestRequired(long request) {
		CoreRequest request2 = CoreRequest.fromHandle(request);

		RequestRequiredListener listener = this.mRequestRequiredCallbackListener != null
				? this.mRequestRequiredCallbackListener.get() : null;
		if (listener != null) {
			listener.onRequestRequired(request2);
		} else if (request2 != null)
			request2.destroy();
	}

}
