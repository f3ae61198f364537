/*
 * Builds a geotrigger feed that takes positions from a location data source and can carry an
 * Arcade filter expression, with its native handle kept in the handle field inherited from
 * CoreGeotriggerFeed. Setters pass zero for a null argument. Getters wrap the returned pointer and
 * give null for zero.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreLocationGeotriggerFeed extends CoreGeotriggerFeed {

    public void setLocationDataSource(CoreLocationDataSource locationDataSource) {
        // A null data source is sent to native code as handle zero, in the same way as in the
        // constructor that takes one.
        nativeSetLocationDataSource(getHandle(), locationDataSource != null ? locationDataSource.getNativeHandle() : 0);
    }

    public CoreLocationGeotriggerFeed() {
        // Creates a native feed with no data source attached; fromPointer also goes through this
        // constructor.
        super.handle = nativeCreate();
    }

    public CoreLocationGeotriggerFeed(CoreLocationDataSource geotriggerFeedLocationDataSource) {
        super.handle = nativeCreateWithLocationDataSource(geotriggerFeedLocationDataSource != null ? geotriggerFeedLocationDataSource.getNativeHandle() : 0);
    }

    private static native long nativeCreate();

    private static native long nativeCreateWithLocationDataSource(long geotriggerFeedLocationDataSource);

    private static native long nativeGetFilter(long nativeHandle);

    private static native long nativeGetLocationDataSource(long nativeHandle);

    private static native void nativeSetFilter(long nativeHandle, long arcadeExpression);

    private static native void nativeSetLocationDataSource(long nativeHandle, long locationDataSourceHandle);

    public void setFilter(CoreArcadeExpression arcadeExpression) {
        nativeSetFilter(getHandle(), arcadeExpression != null ? arcadeExpression.getNativeHandle() : 0);
    }

    public CoreArcadeExpression getFilter() {
        long nativePointer = nativeGetFilter(getHandle());
        return CoreArcadeExpression.fromPointer(nativePointer);
    }

    public CoreLocationDataSource getLocationDataSource() {
        long nativePointer = nativeGetLocationDataSource(getHandle());
        return CoreLocationDataSource.fromPointer(nativePointer);
    }

    public static CoreLocationGeotriggerFeed fromPointer(long ptr) {
        if (ptr != 0) {
            // The no-argument constructor has already created a native feed, so a nonzero handle
            // from it is destroyed here before ptr replaces it.
            CoreLocationGeotriggerFeed ret = new CoreLocationGeotriggerFeed();
            if (ret.handle != 0) {
                CoreGeotriggerFeed.nativeDestroy(ret.handle);
            }
            ret.handle = ptr;
            return ret;
        } else {
            return null;
        }
    }

}
