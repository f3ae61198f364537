/*
 * Abstract base over an auth parcel class that gives subclasses a ParcelFieldData sink field.
 */
package unnamed;

public abstract class SafeParcelBase extends com.google.android.gms.internal.auth.d {
    protected ParcelFieldData sink;

    public SafeParcelBase() {
        int i = ParcelFieldData.defaultValue;
        throw null;
    }
}
