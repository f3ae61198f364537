/*
 * Converts a signed-in Google account into the map handed to React Native. Identity fields and the
 * photo URL go into a nested user map, placed next to the ID token, the server auth code and an
 * array of granted scopes.
 */
package unnamed;

import android.net.Uri;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public abstract class GoogleSignInMapper {
    public static WritableMap toWritableMap(final GoogleSignInAccount googleSignInAccount) {
        final Uri photoUrl = googleSignInAccount.getPhotoUrl();
        final WritableMap map = Arguments.createMap();
        map.putString("id", googleSignInAccount.getId());
        map.putString("name", googleSignInAccount.getDisplayName());
        map.putString("givenName", googleSignInAccount.getGivenName());
        map.putString("familyName", googleSignInAccount.getFamilyName());
        map.putString("email", googleSignInAccount.getEmail());
        String string;
        // Without a photo, the "photo" key is still written, with a null value.
        if (photoUrl != null) {
            string = photoUrl.toString();
        }
        else {
            string = null;
        }
        map.putString("photo", string);
        final WritableMap map2 = Arguments.createMap();
        // The identity map is nested under "user"; the token fields sit at the top level.
        map2.putMap("user", map);
        map2.putString("idToken", googleSignInAccount.getIdToken());
        map2.putString("serverAuthCode", googleSignInAccount.getServerAuthCode());
        final WritableArray array = Arguments.createArray();
        // Only URL-style scopes are reported.
        for (final Scope scope : googleSignInAccount.getGrantedScopes()) {
            final String scopeName = scope.toString();
            if (scopeName.startsWith("http")) {
                array.pushString(scopeName);
            }
        }
        map2.putArray("scopes", array);
        return map2;
    }
}
