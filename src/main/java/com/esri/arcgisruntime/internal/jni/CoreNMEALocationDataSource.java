/*
 * Wraps a native NMEA location data source: pushData hands raw bytes to the native object, and a
 * satellites-changed callback is registered with native code using this object as the target. The
 * listener is held only through a WeakReference. onSatellitesChanged wraps the native id in an
 * array and forwards it to the listener while the listener is reachable; otherwise it calls a() on
 * the array. Setting a listener first drops any earlier native registration. finalize runs
 * dispose, which removes the callback once, and then runs the base class finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreNMEALocationDataSource extends CoreLocationDataSource {

	/**
	 * Guards dispose so that callback removal runs at most once, however many times dispose is
	 * reached.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);
	/**
	 * Zero means no native callback is registered, and removeSatellitesChangedCallback uses that
	 * value to decide whether there is anything to destroy.
	 */
	private long mSatellitesChangedCallbackHandle;
	private WeakReference<b4> mSatellitesChangedCallbackListener;

	public void pushData(byte[] data) {
		nativePushData(k(), data);
	}

	private void unregisterCallbacks() {
		removeSatellitesChangedCallback();
	}

	public CoreNMEALocationDataSource() {
		a_3 = nativeCreate();
	}

	public CoreNMEALocationDataSource(CoreSpatialReference outputSpatialReference, CoreSpatialReference receiverSpatialReference) {
		// A null spatial reference is passed to native code as 0 instead of being dereferenced;
		// the other constructors treat null arguments the same way.
		a_3 = nativeCreateWithOutputSpatialReference(outputSpatialReference != null ? outputSpatialReference.c() : 0, receiverSpatialReference != null ? receiverSpatialReference.c() : 0);
	}

	public CoreNMEALocationDataSource(CoreSpatialReference receiverSpatialReference) {
		a_3 = nativeCreateWithReceiverSpatialReference(receiverSpatialReference != null ? receiverSpatialReference.c() : 0);
	}

	public CoreNMEALocationDataSource(CoreSpatialReference outputSpatialReference, CoreSpatialReference receiverSpatialReference, CoreDatumTransformation datumTransformation) {
		a_3 = nativeCreateWithDatumTransformation(outputSpatialReference != null ? outputSpatialReference.c() : 0, receiverSpatialReference != null ? receiverSpatialReference.c() : 0, datumTransformation != null ? datumTransformation.b() : 0);
	}

	private native static long nativeCreate();

	private native static long nativeCreateWithDatumTransformation(long outputSpatialReference, long receiverSpatialReference, long datumTransformation);

	private native static long nativeCreateWithOutputSpatialReference(long outputSpatialReference, long receiverSpatialReference);

	private native static long nativeCreateWithReceiverSpatialReference(long receiverSpatialReference);

	public static CoreNMEALocationDataSource fromHandle(long handle) {
		CoreNMEALocationDataSource ret = null;

		// A zero handle yields null. Otherwise the no-arg constructor has already created a native
		// object through nativeCreate, so that object is destroyed before the given handle
		// replaces it; without this it would have no Java owner.
		if (handle != 0) {
			ret = new CoreNMEALocationDataSource();
			if (ret.a_3 != 0) {
				CoreLocationDataSource.nativeDestroy(ret.a_3);
			}
			ret.a_3 = handle;
		}
		return ret;
	}

	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			unregisterCallbacks();
		}
	}

	private native static void nativePushData(long handle, byte[] data);

	private native static void nativeDestroyNMEALocationDataSourceSatellitesChangedCallback(long handle, long callbackHandle);

	private native static long nativeGetOutputDatumTransformation(long handle);

	private native static long nativeGetOutputSpatialReference(long handle);

	private native static long nativeGetReceiverSpatialReference(long handle);

	private native static long nativeSetSatellitesChangedCallback(long handle, Object listener);

	private void removeSatellitesChangedCallback() {
		// Resetting the handle to 0 makes a repeated call a no-op, so both
		// setSatellitesChangedListener and dispose can call this without checking first.
		if (mSatellitesChangedCallbackHandle != 0) {
			nativeDestroyNMEALocationDataSourceSatellitesChangedCallback(a_3, mSatellitesChangedCallbackHandle);
			mSatellitesChangedCallbackHandle = 0;
			mSatellitesChangedCallbackListener = null;
		}
	}

	public void setSatellitesChangedListener(b4 listener) {
		// Only one native registration is kept: the old one is destroyed first, and a null
		// listener leaves none at all.
		removeSatellitesChangedCallback();
		if (listener != null) {
			mSatellitesChangedCallbackListener = new WeakReference<b4>(listener);
			// Native code is given this object, not the listener, so the listener stays reachable
			// only through the weak reference.
			mSatellitesChangedCallbackHandle = nativeSetSatellitesChangedCallback(a_3, this);
		}
	}

	@Override
	public void finalize() {
		// An exception from dispose is printed to standard error instead of propagating, and the
		// finally block still runs the base class finalize.
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreNMEALocationDataSource.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	public void onSatellitesChanged(long satellitesHandleId) {
		CoreArray parameters = CoreArray.c(satellitesHandleId);
		b4 strongListener = null;

		if (mSatellitesChangedCallbackListener != null) {
			strongListener = mSatellitesChangedCallbackListener.get();
		}

		// With no listener set, or one that has been collected, a non-null array has a() called on
		// it instead of being handed on.
		if (strongListener != null) {
			strongListener.a(parameters);
		} else if (parameters != null) {
			parameters.a();
		}
	}

	public CoreDatumTransformation getOutputDatumTransformation() {
		return CoreDatumTransformation.a(nativeGetOutputDatumTransformation(k()));
	}

	public CoreSpatialReference getOutputSpatialReference() {
		return CoreSpatialReference.a(nativeGetOutputSpatialReference(k()));
	}

	public CoreSpatialReference getReceiverSpatialReference() {
		return CoreSpatialReference.a(nativeGetReceiverSpatialReference(k()));
	}

}
