package unnamed;

import android.os.Bundle;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;

/**
 * A sign-up handed to the app from outside (the managed configuration's app restrictions): which
 * mode to open, the account's e-mail or user name, names, backend, the accepted terms and the
 * registration token and audit info for the backend. Each restriction key names a field; keys
 * that name none are ignored (as in RestrictionsUpdate).
 */
public final class SignupLinkState {
    /** true: log in; false: register; null: leave the mode as it is. */
    public Boolean isLogin;
    public String userName;
    public String email;
    public String firstName;
    public String lastName;
    public String backendUrl;
    public Boolean isTosAccepted;
    public String registrationToken;
    public String auditInfo;

    public static SignupLinkState fromBundle(Bundle bundle) {
        HashMap<String, Object> values = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                values.put(key, bundle.get(key));
            }
        }
        return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).convertValue(values, SignupLinkState.class);
    }
}
