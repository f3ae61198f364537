package unnamed;

import android.os.Bundle;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.entities.Permissions;

import java.util.HashMap;

/**
 * The app restrictions of the managed configuration, read as permissions: each restriction key
 * names a permission property (allowCopyPaste, userAccessCode, ...), and keys that name none are
 * ignored.
 */
public final class RestrictionsUpdate {
    public Permissions permissions;

    public static RestrictionsUpdate fromBundle(Bundle bundle) {
        RestrictionsUpdate update = new RestrictionsUpdate();
        HashMap<String, Object> values = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                values.put(key, bundle.get(key));
            }
        }
        update.permissions = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).convertValue(values, Permissions.class);
        return update;
    }
}
