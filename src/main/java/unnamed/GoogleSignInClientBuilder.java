/*
 * Play services client builder for Google Sign-In: buildClient casts the options object to
 * GoogleSignInOptions and constructs the library's internal sign-in client with the same context,
 * looper, settings and callbacks. getImpliedScopes returns the options' scopes, or an empty list
 * when no options are given.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

public final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object googleSignInOptions,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener
    ) {
        // Options of any other type fail here with ClassCastException; null passes the cast.
        GoogleSignInOptions options = (GoogleSignInOptions) googleSignInOptions;
        return new com.google.android.gms.auth.api.signin.internal.zbe(context, looper, clientSettings, options,
                connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final List getImpliedScopes(Object o) {
        GoogleSignInOptions opts = (GoogleSignInOptions) o;
        return (opts == null) ? Collections.emptyList() : opts.getScopes();
    }
}
