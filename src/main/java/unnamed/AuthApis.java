/*
 * Builds, once at class load, the client keys and API descriptors for sign-in and credentials, and
 * keeps the sign-in key and sign-in API as public constants. AuthOptions carries an allowSignIn
 * flag and an account name; it is built from the mutable Options holder, and a shared DEFAULT is
 * made from a fresh Options. Equality and hashing both cover the flag and the name.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class AuthApis {
    public static final Api.ClientKey GOOGLE_SIGN_IN_CLIENT_KEY;
    public static final Api GOOGLE_SIGN_IN_API;

    static {
        Api.ClientKey credentialsClientKey = new Api.ClientKey();
        GOOGLE_SIGN_IN_CLIENT_KEY = new Api.ClientKey();
        CredentialsClientBuilder credentialsClientBuilder = new CredentialsClientBuilder();
        SignInClientBuilder signInClientBuilder = new SignInClientBuilder();
        Api proxyApi = AuthProxy.API;
        new Api("Auth.CREDENTIALS_API", credentialsClientBuilder, credentialsClientKey);
        // The key passed here is the same instance that is exposed as GOOGLE_SIGN_IN_CLIENT_KEY,
        // so a lookup by that key matches this API.
        GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", signInClientBuilder, GOOGLE_SIGN_IN_CLIENT_KEY);
        new CredentialsApiImpl();
        new com.google.android.gms.auth.api.signin.internal.zbd();
    }

    private AuthApis() {
    }

    public static class AuthOptions implements Api.ApiOptions.Optional {
        public static final AuthOptions DEFAULT;
        public final boolean allowSignIn;
        public final String accountName;

        static {
            Options builder = new Options();
            // DEFAULT has allowSignIn false and accountName null, because the no-arg Options
            // constructor sets only the flag.
            DEFAULT = new AuthOptions(builder);
        }

        public AuthOptions(Options builder) {
            // Options holds the flag as a boxed Boolean, so this unboxing throws
            // NullPointerException if a caller set it to null.
            this.allowSignIn = builder.allowSignIn;
            this.accountName = builder.accountName;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof AuthOptions)) {
                return false;
            }
            AuthOptions authOptions = (AuthOptions) other;
            // The first term compares two nulls and is always true, so equality rests on the flag
            // and on a null-tolerant comparison of accountName.
            return Objects.equal(null, null) && this.allowSignIn == authOptions.allowSignIn && Objects.equal(this.accountName, authOptions.accountName);
        }

        @Override
        public final int hashCode() {
            // Hashes the same values that equals compares, so equal options hash alike; the
            // leading null adds a constant.
            return Objects.hashCode(null, Boolean.valueOf(this.allowSignIn), this.accountName);
        }

        public static class Options {
            public Boolean allowSignIn;
            public String accountName;

            public Options() {
                this.allowSignIn = false;
            }

            public Options(AuthOptions options) {
                this.allowSignIn = false;
                AuthOptions defaults = AuthOptions.DEFAULT;
                // Copies both fields, so a builder can start from existing options and be changed
                // without touching them.
                this.allowSignIn = options.allowSignIn;
                this.accountName = options.accountName;
            }
        }
    }
}
