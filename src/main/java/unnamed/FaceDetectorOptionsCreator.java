/*
 * Gives Android's Parcelable machinery a way to rebuild a zzh from a SafeParcelable-format Parcel
 * and to make typed arrays of it. createFromParcel walks field headers up to the object's end
 * offset. It stores each field id from 2 to 7 into a local and skips the others, then builds the
 * object from the collected values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzh;

public final class FaceDetectorOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzh[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends; the loop stops there.
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        boolean z2 = false;
        // A field missing from the parcel keeps its default here: 0, false, or -1.0f for the
        // float.
        float f = -1.0f;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int iReadHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(iReadHeader)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, iReadHeader);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, iReadHeader);
                    break;
                case 4:
                    i3 = SafeParcelReader.readInt(parcel, iReadHeader);
                    break;
                case 5:
                    z = SafeParcelReader.readBoolean(parcel, iReadHeader);
                    break;
                case 6:
                    z2 = SafeParcelReader.readBoolean(parcel, iReadHeader);
                    break;
                case 7:
                    f = SafeParcelReader.readFloat(parcel, iReadHeader);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so extra fields do not stop
                    // decoding.
                    SafeParcelReader.skipUnknownField(parcel, iReadHeader);
                    break;
            }
        }
        // Throws if reading ended anywhere other than the end offset, which rejects a malformed
        // parcel.
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        return new zzh(i, i2, i3, z, z2, f);
    }
}
