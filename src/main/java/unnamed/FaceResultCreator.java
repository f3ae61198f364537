/*
 * Rebuilds a zzow from a SafeParcel-encoded Parcel. It reads field headers up to the object's end,
 * fills one local per known field id, and passes them all to the zzow constructor. newArray
 * supplies typed arrays for the Parcelable.Creator contract.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzos;
import com.google.android.gms.internal.mlkit_vision_face.zzow;
import com.google.android.gms.internal.mlkit_vision_face.zzpc;

import java.util.ArrayList;

public final class FaceResultCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        // m is the end position of this object in the parcel; the loop keeps reading headers until
        // dataPosition reaches it.
        int m = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps these defaults: 0 for the int and the floats,
        // and null for the Rect and both lists.
        int i = 0;
        Rect modifierLocalPropagatingLayers = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        ArrayList compositionContext2 = null;
        ArrayList outBuffer = null;

        while (parcel.dataPosition() < m) {
            int h = SafeParcelReader.readHeader(parcel);
            int h2 = SafeParcelReader.getFieldId(h);
            // Field 1 is the int and field 2 a Rect. Fields 3 through 9 are the seven floats in
            // order, field 10 is a list of zzpc and field 11 a list of zzos.
            if (h2 != 1) {
                switch (h2) {
                    case 2:
                        modifierLocalPropagatingLayers = (Rect) SafeParcelReader.createParcelable(parcel, h, Rect.CREATOR);
                        break;
                    case 3:
                        f = SafeParcelReader.readFloat(parcel, h);
                        break;
                    case 4:
                        f2 = SafeParcelReader.readFloat(parcel, h);
                        break;
                    case 5:
                        f3 = SafeParcelReader.readFloat(parcel, h);
                        break;
                    case 6:
                        f4 = SafeParcelReader.readFloat(parcel, h);
                        break;
                    case 7:
                        f5 = SafeParcelReader.readFloat(parcel, h);
                        break;
                    case 8:
                        f6 = SafeParcelReader.readFloat(parcel, h);
                        break;
                    case 9:
                        f7 = SafeParcelReader.readFloat(parcel, h);
                        break;
                    case 10:
                        outBuffer = SafeParcelReader.createTypedList(parcel, h, zzpc.CREATOR);
                        break;
                    case 11:
                        compositionContext2 = SafeParcelReader.createTypedList(parcel, h, zzos.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped by the length in their header, so a parcel
                        // carrying extra fields still parses.
                        SafeParcelReader.skipUnknownField(parcel, h);
                        break;
                }
            } else {
                i = SafeParcelReader.readInt(parcel, h);
            }
        }
        // Throws if the reads did not end exactly at m.
        SafeParcelReader.ensureAtEnd(parcel, m);
        // The list from field 10 is passed before the list from field 11.
        return new zzow(i, modifierLocalPropagatingLayers, f, f2, f3, f4, f5, f6, f7, outBuffer, compositionContext2);
    }

    public final Object[] newArray(int i) {
        return new zzow[i];
    }
}
