/*
 * Singleton comparator that orders Google Sign-In Scope objects by the natural string order of
 * their scope URIs.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeUriComparator implements Comparator {
    public static final ScopeUriComparator instance = new ScopeUriComparator();

    private ScopeUriComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Non-Scope arguments fail with ClassCastException. The CREATOR read does not affect the
        // result.
        Scope second = (Scope) obj2;
        Scope first = (Scope) obj;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return first.getScopeUri().compareTo(second.getScopeUri());
    }
}
