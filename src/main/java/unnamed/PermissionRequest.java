package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * The result of BaseActivity.requestPermissionsSafely: each permission asked for, and whether it
 * is granted.
 */
public final class PermissionRequest {
    public final HashMap<String, Boolean> results = new HashMap<>();

    /** A result in which the given permissions are already granted. */
    public static PermissionRequest of(List granted) {
        PermissionRequest request = new PermissionRequest();
        for (Object permission : granted) {
            request.results.put((String) permission, true);
        }
        return request;
    }

    public final boolean isGranted(String permission) {
        Boolean granted = this.results.get(permission);
        return granted != null && granted;
    }
}
