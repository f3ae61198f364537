/*
 * Wraps a native popup expression evaluation, reading its expression, its result element and its
 * error through native getters keyed by the stored handle. fromHandle adopts a nonzero handle, and
 * finalize destroys it once through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CorePopupExpressionEvaluation {

	protected long handle;

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	public static CorePopupExpressionEvaluation fromHandle(long handle) {
		CorePopupExpressionEvaluation ret = null;

		// A zero handle yields null, so callers get null rather than a wrapper around 0.
		if (handle != 0) {
			ret = new CorePopupExpressionEvaluation();
			if (ret.handle != 0) {
				nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}
		return ret;
	}

	private void dispose() {
		// compareAndSet makes the destroy run at most once, and the handle is 0 afterwards.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}

	/**
	 * 
	 * @param handle
	 *          is the native handle.
	 */
	public native static void nativeDestroy(long handle);

	private native static long nativeGetError(long handle);

	public long getHandle() {
		return handle;
	}

	private native static long nativeGetPopupExpression(long handle);

	private native static long nativeGetResult(long handle);

	public CoreError getError() {
		return CoreError.a(nativeGetError(getHandle()));
	}

	public CorePopupExpression getPopupExpression() {
		return CorePopupExpression.a(nativeGetPopupExpression(getHandle()));
	}

	public CoreElement getResult() {
		return CoreElement.a(nativeGetResult(getHandle()));
	}

	@Override
	public void finalize() throws Throwable {
		// Errors from dispose are printed to standard error, not thrown, and the base class
		// finalize still runs in the finally block.
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CorePopupExpressionEvaluation.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

}
