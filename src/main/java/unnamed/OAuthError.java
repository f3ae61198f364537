/*
 * Holds an OAuth error code and its description; any code outside KNOWN_ERRORS is stored as
 * "unknown".
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class OAuthError {

    public static final HashSet KNOWN_ERRORS = new HashSet(Arrays.asList(new String[] { "invalid_request",
            "invalid_grant",
            "unsupported_grant_type" }));

    public static final EmptyErrorRegistry defaultInstance = new EmptyErrorRegistry();

    public final String error;
    public final String description;

    public OAuthError(String error, String description) {
        // A null code is not in the set, so it also becomes "unknown".
        if (KNOWN_ERRORS.contains(error)) {
            this.error = error;
        } else {
            this.error = "unknown";
        }

        this.description = description;
    }
}
