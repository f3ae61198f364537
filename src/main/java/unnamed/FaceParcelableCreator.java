/*
 * Rebuilds a zzn from a SafeParcel-encoded Parcel. It reads field headers until the object's end
 * position and maps ids 1 to 4 onto two ints and two floats. Unknown ids are skipped, and any
 * field missing from the parcel keeps the value 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzn;

public final class FaceParcelableCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float firstFloat = 0.0F;
        float secondFloat = 0.0F;
        int firstInt = 0;
        int secondInt = 0;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    secondFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognised fields are skipped by their encoded size, so parcels with extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is field 1, field 2, field 3, field 4.
        return new zzn(firstInt, firstFloat, secondFloat, secondInt);
    }

    @Override
    public Object[] newArray(int size) {
        // Gives a typed array of the requested size, as Parcelable arrays need.
        return new zzn[size];
    }
}
