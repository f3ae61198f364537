/*
 * Rebuilds a GoogleMapOptions from a SafeParcelable-format Parcel and creates typed arrays for
 * Android's Parcelable machinery. createFromParcel reads field headers up to the object's end
 * offset and switches on each field id. The value goes into a local variable according to its
 * type: byte, int, Float object, Integer object, string or nested parcelable. All locals are then
 * passed to the GoogleMapOptions constructor in field-id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's data; every read below must stay within it.
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Object-typed fields stay null when the parcel lacks them.
        CameraPosition cameraPosition = null;
        LatLngBounds latLngBounds = null;
        String strCreateString = null;
        Float fReadFloatObject = null;
        Float fReadFloatObject2 = null;
        Integer numReadIntegerObject = null;
        // Both int fields, ids 4 and 23, default to 0 when absent.
        int i = 0;
        int i2 = 0;
        // Each byte field keeps -1 when its id never appears. For example, a parcel carrying only
        // id 2 leaves b2 through b12 at -1.
        byte b = -1;
        byte b2 = -1;
        byte b3 = -1;
        byte b4 = -1;
        byte b5 = -1;
        byte b6 = -1;
        byte b7 = -1;
        byte b8 = -1;
        byte b9 = -1;
        byte b10 = -1;
        byte b11 = -1;
        byte b12 = -1;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int iReadHeader = SafeParcelReader.readHeader(parcel);
            // Ids 13 and 22, like any id not listed, have no case and are skipped by the default
            // branch.
            switch (SafeParcelReader.getFieldId(iReadHeader)) {
                case 2:
                    b = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 3:
                    b2 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 4:
                    i = SafeParcelReader.readInt(parcel, iReadHeader);
                    break;
                case 5:
                    // The nested object is decoded with its own CREATOR, inside this field's size.
                    cameraPosition = (CameraPosition) SafeParcelReader.createParcelable(parcel, iReadHeader, CameraPosition.CREATOR);
                    break;
                case 6:
                    b3 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 7:
                    b4 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 8:
                    b5 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 9:
                    b6 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 10:
                    b7 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 11:
                    b8 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 12:
                    b9 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 14:
                    b10 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 15:
                    b11 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 16:
                    // Object readers keep an absent value as null instead of a primitive default.
                    fReadFloatObject = SafeParcelReader.readFloatObject(parcel, iReadHeader);
                    break;
                case 17:
                    fReadFloatObject2 = SafeParcelReader.readFloatObject(parcel, iReadHeader);
                    break;
                case 18:
                    // Decoded like cameraPosition, through the nested class's CREATOR.
                    latLngBounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, iReadHeader, LatLngBounds.CREATOR);
                    break;
                case 19:
                    b12 = SafeParcelReader.readByte(parcel, iReadHeader);
                    break;
                case 20:
                    // Read as an Integer so that an absent value stays null.
                    numReadIntegerObject = SafeParcelReader.readIntegerObject(parcel, iReadHeader);
                    break;
                case 21:
                    strCreateString = SafeParcelReader.createString(parcel, iReadHeader);
                    break;
                case 23:
                    i2 = SafeParcelReader.readInt(parcel, iReadHeader);
                    break;
                default:
                    // Skips the field by its header's size, so later fields still line up.
                    SafeParcelReader.skipUnknownField(parcel, iReadHeader);
                    break;
            }
        }
        // Throws unless reading ended exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        // Arguments follow field-id order, not the order the locals were declared. For example,
        // b10 is id 14 and b12 is id 19.
        return new GoogleMapOptions(b, b2, i, cameraPosition, b3, b4, b5, b6, b7, b8, b9, b10, b11, fReadFloatObject, fReadFloatObject2, latLngBounds, b12, numReadIntegerObject, strCreateString, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleMapOptions[i];
    }
}
