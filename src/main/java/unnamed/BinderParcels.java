package unnamed;

import android.os.Parcel;

/**
 * Utilities for parcelling binder objects to other processes.
 */
public final class BinderParcels {

    static {
        BinderParcels.class.getClassLoader();
    }

    private BinderParcels() {}

    /*
     * Writes the binder of the given interface to the parcel.
     */
    public static void writeBinder(Parcel parcel, BinderInterface paramIBinder) {
        // Writes the interface's binder rather than the interface object itself.
        parcel.writeStrongBinder(paramIBinder.asBinder());
    }

}
