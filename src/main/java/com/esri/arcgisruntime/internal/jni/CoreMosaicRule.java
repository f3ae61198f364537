/*
 * Wraps a native mosaic rule and reads and writes its settings: method, operation, sort field and
 * value, ascending order, where clause, viewpoint, item rendering rule and raster id lists. The
 * no-argument constructor creates a fresh native rule, and fromPointer adopts an existing one in
 * its place. Setters turn Java arguments into handles, enum ints or strings. Getters turn them
 * back and return null for a zero pointer or null bytes. The native rule is destroyed once, when
 * the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreMosaicRule {

    /**
     * Native rule pointer; zero after dispose.
     */
    protected long nativePtr;
    /**
     * Makes sure nativeDestroy runs at most once for this wrapper.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    public CoreMosaicRule() {
        // Every instance, including one built inside fromPointer, starts by creating its own
        // native rule.
        nativePtr = nativeCreate();
    }

    private static native long nativeCreate();

    private static native boolean nativeGetIsAscending(long nativeHandle);

    private static native long nativeGetItemRenderingRule(long nativeHandle);

    private static native long nativeGetLockRasterIds(long nativeHandle);

    private static native int nativeGetMosaicMethod(long nativeHandle);

    private static native int nativeGetMosaicOperation(long nativeHandle);

    private static native long nativeGetRasterIds(long nativeHandle);

    private static native byte[] nativeGetSortField(long nativeHandle);

    private static native byte[] nativeGetSortValue(long nativeHandle);

    private static native long nativeGetViewpoint(long nativeHandle);

    private static native byte[] nativeGetWhereClause(long nativeHandle);

    public static native void nativeDestroy(long handle);

    private static native void nativeSetIsAscending(long nativeHandle, boolean isAscending);

    private static native void nativeSetItemRenderingRule(long nativeHandle, long renderingRuleHandle);

    private static native void nativeSetMosaicMethod(long nativeHandle, int mosaicMethod);

    private static native void nativeSetMosaicOperation(long nativeHandle, int mosaicOperation);

    private static native void nativeSetSortField(long nativeHandle, String sortField);

    private static native void nativeSetSortValue(long nativeHandle, String sortValue);

    private static native void nativeSetViewpoint(long nativeHandle, long viewpointHandle);

    private static native void nativeSetWhereClause(long nativeHandle, String whereClause);

    public long getNativeHandle() {
        return nativePtr;
    }

    public void setWhereClause(String whereClause) {
        nativeSetWhereClause(getNativeHandle(), whereClause);
    }

    public void setIsAscending(boolean isAscending) {
        nativeSetIsAscending(getNativeHandle(), isAscending);
    }

    public void setItemRenderingRule(CoreRenderingRule itemRenderingRule) {
        // A null rendering rule is sent as zero.
        nativeSetItemRenderingRule(getNativeHandle(), itemRenderingRule != null ? itemRenderingRule.getNativeHandle() : 0);
    }

    public void setMosaicMethod(MosaicMethod2 mosaicMethod) {
        // mosaicMethod must not be null, since getValue is called on it directly and a null throws
        // NullPointerException before any native call; native code receives the enum's int value.
        nativeSetMosaicMethod(getNativeHandle(), mosaicMethod.getValue());
    }

    public void setMosaicOperation(MosaicOperation2 mosaicOperation) {
        // The same rule holds for mosaicOperation: a null throws before native code is reached.
        nativeSetMosaicOperation(getNativeHandle(), mosaicOperation.getValue());
    }

    public void setSortField(String sortField) {
        nativeSetSortField(getNativeHandle(), sortField);
    }

    public void setViewpoint(CoreViewpoint viewpoint) {
        // A null viewpoint is sent as zero.
        nativeSetViewpoint(getNativeHandle(), viewpoint != null ? viewpoint.getNativeHandle() : 0);
    }

    public static CoreMosaicRule fromPointer(long ptr) {
        if (ptr != 0) {
            // The constructor has just created a native rule; it is destroyed here so that the
            // adopted ptr is the only native object this wrapper owns.
            CoreMosaicRule ret = new CoreMosaicRule();
            if (ret.nativePtr != 0) {
                nativeDestroy(ret.nativePtr);
            }
            ret.nativePtr = ptr;
            return ret;
        } else {
            return null;
        }
    }

    public void setSortValue(String sortValue) {
        nativeSetSortValue(getNativeHandle(), sortValue);
    }

    public boolean isAscending() {
        boolean nativeReturnValue = nativeGetIsAscending(getNativeHandle());
        return nativeReturnValue;
    }

    public CoreRenderingRule getItemRenderingRule() {
        return CoreRenderingRule.fromPointer(nativeGetItemRenderingRule(getNativeHandle()));
    }

    public CoreVector getLockRasterIds() {
        // Lock raster ids and raster ids come back as separate native vectors, each wrapped as a
        // CoreVector, or null for a zero pointer.
        return CoreVector.fromPointer(nativeGetLockRasterIds(getNativeHandle()));
    }

    public MosaicMethod2 getMosaicMethod() {
        // The stored int is mapped back to the enum with fromValue, the reverse of
        // setMosaicMethod.
        return MosaicMethod2.fromValue(nativeGetMosaicMethod(getNativeHandle()));
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // dispose is called only here, so the native rule is released only when the collector
            // finalizes this wrapper.
            dispose();
        } catch (Exception e) {
            // An exception from dispose is reported on standard error and not rethrown, and the
            // inherited finalize still runs.
            System.err.println("Error - exception thrown in finalizer of CoreMosaicRule.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    public MosaicOperation2 getMosaicOperation() {
        // The reverse of setMosaicOperation: the native int is mapped back to the enum.
        return MosaicOperation2.fromValue(nativeGetMosaicOperation(getNativeHandle()));
    }

    public CoreVector getRasterIds() {
        return CoreVector.fromPointer(nativeGetRasterIds(getNativeHandle()));
    }

    public String getSortField() {
        // Null bytes give a null sort field; any other bytes are decoded as UTF-8.
        byte[] sortFieldBytes = nativeGetSortField(getNativeHandle());
        if (sortFieldBytes != null) {
            try {
                return new String(sortFieldBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported, so this only wraps the checked exception in
                // ArcGISRuntimeException.
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public String getSortValue() {
        byte[] sortValueBytes = nativeGetSortValue(getNativeHandle());
        if (sortValueBytes != null) {
            try {
                return new String(sortValueBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    public CoreViewpoint getViewpoint() {
        // Wraps the returned viewpoint pointer, and zero gives null.
        return CoreViewpoint.fromPointer(nativeGetViewpoint(getNativeHandle()));
    }

    public String getWhereClause() {
        // Same decoding as the other string getters, with null left as null.
        byte[] whereClauseBytes = nativeGetWhereClause(getNativeHandle());
        if (whereClauseBytes != null) {
            try {
                return new String(whereClauseBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        } else {
            return null;
        }
    }

    private void dispose() {
        // Only the first caller passes compareAndSet, so the rule is never destroyed twice.
        if (mDisposed.compareAndSet(false, true)) {
            if (getNativeHandle() != 0) {
                nativeDestroy(getNativeHandle());
            }
            // Clearing the pointer makes later getters pass zero, not a freed address.
            nativePtr = 0;
        }
    }

    static {
        // Class initialization precedes construction and static calls, so the environment is set
        // up before nativeCreate or any other native method runs.
        ArcGISRuntimeEnvironment.initialize();
    }

}
