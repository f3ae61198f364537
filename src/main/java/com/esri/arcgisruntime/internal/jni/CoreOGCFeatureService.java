/*
 * Wraps a native OGC feature service created from a URL and drives its load life cycle: b starts a
 * load, c retries it, cancelLoad cancels it, and getLoadStatus and getLoadError read the outcome.
 * Three listeners can be set: done loading, load status changed, and request required. Each is
 * registered with native code using this object as the target, while the listener itself is kept
 * in a WeakReference beside its native callback handle. The on* methods turn native ids into
 * wrapper objects and pass them to a listener that is still reachable. dispose removes all three
 * callbacks and then destroys the native service once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreOGCFeatureService implements F2 {

	/**
	 * Each callback handle is 0 when nothing is registered, and it is paired with the weak
	 * listener field declared after it.
	 */
	private long mDoneLoadingCallbackHandle;
	private WeakReference<e0> mDoneLoadingCallbackListener;
	private long mLoadStatusChangedCallbackHandle;
	private WeakReference<E2> mLoadStatusChangedCallbackListener;
	private long mRequestRequiredCallbackHandle;
	private WeakReference<R3> mRequestRequiredCallbackListener;
	protected long handle;

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	private static native void nativeCancelLoad(long handle);

	private static native long nativeCreateWithURL(String serviceUrl);

	public static native void nativeDestroy(long handle);

	private native static void nativeDestroyOGCFeatureServiceDoneLoadingCallback(long handle, long callbackHandle);

	private native static void nativeDestroyOGCFeatureServiceLoadStatusChangedCallback(long handle, long callbackHandle);

	private native static void nativeDestroyOGCFeatureServiceRequestRequiredCallback(long handle, long callbackHandle);

	public CoreDictionary getCustomParameters() {
		return CoreDictionary.a(nativeGetCustomParameters(getHandle()));
	}

	private native static long nativeGetCustomParameters(long handle);

	private native static long nativeGetLoadError(long handle);

	private native static int nativeGetLoadStatus(long handle);

	private native static long nativeGetServiceInfo(long handle);

	private native static byte[] nativeGetURL(long handle);

	private native static void nativeLoad(long handle);

	private native static void nativeRetryLoad(long handle);

	private native static long nativeSetDoneLoadingCallback(long handle, Object listener);

	private native static long nativeSetLoadStatusChangedCallback(long handle, Object listener);

	private native static long nativeSetRequestRequiredCallback(long handle, Object listener);

	@Override
	public void a(E2 loadStatusListener) {
		// Any earlier registration is destroyed first, so at most one native load-status callback
		// exists; a null listener only clears it.
		removeLoadStatusChangedCallback();
		if (loadStatusListener != null) {
			mLoadStatusChangedCallbackListener = new WeakReference<E2>(loadStatusListener);
			// Passing this rather than the listener means the listener is referenced only through
			// the WeakReference.
			mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(handle, this);
		}
	}

	@Override
	public void a(R3 requestRequiredListener) {
		removeRequestRequiredCallback();
		if (requestRequiredListener != null) {
			mRequestRequiredCallbackListener = new WeakReference<R3>(requestRequiredListener);
			mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(handle, this);
		}
	}

	/**
	 * Each remove method does nothing when its handle is already 0, so calling this with nothing
	 * registered has no effect.
	 */
	private void clearCallbacks() {
		removeDoneLoadingCallback();
		removeLoadStatusChangedCallback();
		removeRequestRequiredCallback();
	}

	public CoreOGCFeatureService(String url) {
		handle = nativeCreateWithURL(url);
	}

	private void removeDoneLoadingCallback() {
		if (mDoneLoadingCallbackHandle != 0) {
			nativeDestroyOGCFeatureServiceDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);
			mDoneLoadingCallbackHandle = 0;
			mDoneLoadingCallbackListener = null;
		}
	}

	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			// Callbacks are removed first because each removal passes the native handle, which is
			// 0 once the service has been destroyed below.
			clearCallbacks();
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			// Zeroing after destruction makes getHandle report 0 instead of a destroyed handle.
			handle = 0;
		}
	}

	private void removeLoadStatusChangedCallback() {
		if (mLoadStatusChangedCallbackHandle != 0) {
			nativeDestroyOGCFeatureServiceLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);
			mLoadStatusChangedCallbackHandle = 0;
			mLoadStatusChangedCallbackListener = null;
		}
	}

	private void removeRequestRequiredCallback() {
		if (mRequestRequiredCallbackHandle != 0) {
			nativeDestroyOGCFeatureServiceRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);
			mRequestRequiredCallbackHandle = 0;
			mRequestRequiredCallbackListener = null;
		}
	}

	@Override
	public void a(e0 doneLoadingListener) {
		removeDoneLoadingCallback();
		if (doneLoadingListener != null) {
			mDoneLoadingCallbackListener = new WeakReference<e0>(doneLoadingListener);
			mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(handle, this);
		}
	}

	@Override
	public void b() {
		nativeLoad(getHandle());
	}

	@Override
	public void c() {
		nativeRetryLoad(getHandle());
	}

	@Override
	public void cancelLoad() {
		nativeCancelLoad(getHandle());
	}

	@Override
	public void finalize() throws Throwable {
		// Exceptions from dispose are printed to standard error rather than thrown, and the base
		// class finalize still runs in the finally block.
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreOGCFeatureService.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	@Override
	public CoreError getLoadError() {
		return CoreError.a(nativeGetLoadError(getHandle()));
	}

	@Override
	public D2 getLoadStatus() {
		return D2.a(nativeGetLoadStatus(getHandle()));
	}

	public long getHandle() {
		return handle;
	}

	public CoreOGCFeatureServiceInfo getServiceInfo() {
		// A 0 handle from native code comes back as null, because fromHandle returns null for 0.
		return CoreOGCFeatureServiceInfo.fromHandle(nativeGetServiceInfo(getHandle()));
	}

	public String getUrl() {
		byte[] bytStr = nativeGetURL(getHandle());

		if (bytStr != null) {
			try {
				return new String(bytStr, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		}
		return null;
	}

	public void onDoneLoading(long errorHandleId) {
		// The error id is wrapped before the listener check, so that when no listener is reachable
		// a non-null wrapper still has a() called on it.
		CoreError parameters = CoreError.a(errorHandleId);
		e0 strongListener = null;

		if (mDoneLoadingCallbackListener != null) {
			strongListener = mDoneLoadingCallbackListener.get();
		}

		if (strongListener != null) {
			strongListener.a(parameters);
		} else if (parameters != null) {
			parameters.a();
		}
	}

	public void onLoadStatusChanged(int loadStatus) {
		E2 strongListener = null;

		if (mLoadStatusChangedCallbackListener != null) {
			strongListener = mLoadStatusChangedCallbackListener.get();
		}

		if (strongListener != null) {
			// The int is converted only when a listener is present; no wrapper is created
			// otherwise, so nothing else needs handling.
			D2 parameters = D2.a(loadStatus);
			strongListener.a(parameters);
		}
	}

	public void onRequestRequired(long requestHandleId) {
		// The request is wrapped before the listener check, so that without a reachable listener a
		// non-null wrapper has a() called on it instead.
		CoreRequest parameters = CoreRequest.a(requestHandleId);
		R3 strongListener = null;

		if (mRequestRequiredCallbackListener != null) {
			strongListener = mRequestRequiredCallbackListener.get();
		}

		if (strongListener != null) {
			strongListener.a(parameters);
		} else if (parameters != null) {
			parameters.a();
		}
	}

}
