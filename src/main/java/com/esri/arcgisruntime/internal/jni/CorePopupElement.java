/*
 * Abstract base for native popup elements. fromHandle reads the native object type and passes the
 * handle to the factory of the matching subclass. finalize destroys the native object once through
 * dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.UnhandledTypeReporter;

public abstract class CorePopupElement {

	protected long handle;

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	private void dispose() {
		// Only the first call destroys the native object and zeroes the handle.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}

	public static CorePopupElement fromHandle(long handle) {
		if (handle != 0) {
			// The type is read from native code before any wrapper exists so that the concrete
			// subclass can be chosen; for example, a handle whose type is TEXTPOPUPELEMENT goes to
			// CoreTextPopupElement.b.
			u3 type = u3.a(nativeGetObjectType(handle));

			switch (type) {
				case ATTACHMENTSPOPUPELEMENT:
					return CoreAttachmentsPopupElement.b(handle);
				case EXPRESSIONPOPUPELEMENT:
					return CoreExpressionPopupElement.b(handle);
				case FIELDSPOPUPELEMENT:
					return CoreFieldsPopupElement.b(handle);
				case MEDIAPOPUPELEMENT:
					return CoreMediaPopupElement.b(handle);
				case TEXTPOPUPELEMENT:
					return CoreTextPopupElement.b(handle);
				default:
					// A type with no case here is reported through UnhandledTypeReporter and gives
					// null, as a zero handle does.
					UnhandledTypeReporter.report(type);
					return null;
			}
		}
		return null;
	}

	/**
	 * 
	 * @param handle
	 *          is the native handle.
	 */
	public native static void nativeDestroy(long handle);

	private native static int nativeGetObjectType(long handle);

	public long getHandle() {
		return handle;
	}

	public u3 getObjectType() {
		return u3.a(nativeGetObjectType(getHandle()));
	}

	@Override
	public void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CorePopupElement.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

}
