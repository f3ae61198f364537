/*
 * Reads a zzsv back from a Parcel written in the SafeParcelable layout. validateObjectHeader gives
 * the end position of the object, and each field header is then read and dispatched by its field
 * id until that end is reached. Field ids 1 to 11 fill an int, a Rect, seven floats and two typed
 * lists, which go to the zzsv constructor in id order. newArray supplies the typed array that
 * Parcel needs when it reads arrays.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzsr;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzsv;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zztc;

import java.util.ArrayList;

public final class FaceParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the end position of the object, not its size; both the loop bound and ensureAtEnd
        // compare against it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A field the parcel omits keeps its default here: null for the Rect and both lists, zero
        // for the int and floats.
        ArrayList listCreateTypedList = null;
        ArrayList listCreateTypedList2 = null;
        Rect rectCreateParcelable = null;
        float floatValue = 0.0f;
        float floatValue2 = 0.0f;
        float floatValue3 = 0.0f;
        float floatValue4 = 0.0f;
        float floatValue5 = 0.0f;
        float floatValue6 = 0.0f;
        float floatValue7 = 0.0f;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    rectCreateParcelable = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    floatValue2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    floatValue3 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    floatValue4 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    floatValue5 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    floatValue6 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    floatValue7 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 10:
                    listCreateTypedList = SafeParcelReader.createTypedList(parcel, header, zztc.CREATOR);
                    break;
                case 11:
                    listCreateTypedList2 = SafeParcelReader.createTypedList(parcel, header, zzsr.CREATOR);
                    break;
                // An unknown id is skipped by its encoded size, so a parcel with extra fields
                // still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Fails with a parse exception unless reading stopped exactly at the recorded end
        // position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzsv(i, rectCreateParcelable, floatValue, floatValue2, floatValue3, floatValue4, floatValue5, floatValue6, floatValue7, listCreateTypedList, listCreateTypedList2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots typed as zzsv.
        return new zzsv[i];
    }
}
