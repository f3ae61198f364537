/*
 * Rebuilds a GoogleSignInAccount from a Parcel in the SafeParcel layout, which is a run of tagged
 * fields read up to the end position taken from the object header. Each field header carries a
 * field id. Ids 2 to 12 fill the matching locals in any order, and every other id, including 1, is
 * skipped, so an unexpected field does not stop parsing. Fields that never appear stay null, or 0
 * for the expiration time.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
	public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, and the loop
        // below stops there.
        int validHeader = SafeParcelReader.validateObjectHeader(parcel);
        String idString = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUri = null;
        String serverAuthCode = null;
        String obfuscatedId = null;
        ArrayList<Scope> grantedScopes = null;
        String familyName = null;
        String givenName = null;
        long expirationTimeSecs = 0;

        while (parcel.dataPosition() < validHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (fieldId) {
                case 2:
                    idString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    photoUri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    expirationTimeSecs = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    obfuscatedId = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validHeader);
        return new GoogleSignInAccount(idString, idToken, email, displayName, photoUri, serverAuthCode,
                expirationTimeSecs, obfuscatedId, grantedScopes, familyName, givenName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed GoogleSignInAccount array of the requested length with every slot null.
        return new GoogleSignInAccount[size];
    }
}
