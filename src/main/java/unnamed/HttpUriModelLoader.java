/*
 * Model loader for http and https Uris. It wraps the Uri's string form in a request object
 * together with the default key and passes that request to wrappedLoader, which must be set before
 * use.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriModelLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES;

    static {
        String[] schemes = new String[]{"http", "https"};
        // The set is read-only and case-sensitive, so a scheme such as "HTTP" is not matched.
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(schemes)));
    }

    public ModelLoader wrappedLoader;

    @Override
    public final LoadData buildLoadData(Object object, int i, int i2, LoadOptions loadOptions) {
        Uri uri = (Uri) object;
        String uriString = uri.toString();
        ModelKey featureFlags = DefaultOptions.defaultKey;

        GlideRequest request = new GlideRequest();
        request.headers = null;

        // An empty Uri string goes to Failures.fail, and null is returned if that call comes back.
        if (!TextUtils.isEmpty(uriString)) {
            request.url = uriString;
            String msg = "Argument must not be null";
            // Guards against the shared default key being null before it is stored as the
            // request's model.
            NullChecks.checkNotNull(featureFlags, msg);
            request.model = featureFlags;
            return wrappedLoader.buildLoadData(request, i, i2, loadOptions);
        } else {
            Failures.fail("Must not be null or empty");
            return null;
        }
    }

    @Override
    public final boolean handles(Object object) {
        Uri uri = (Uri) object;
        Set set = SUPPORTED_SCHEMES;
        String scheme = uri.getScheme();
        return set.contains(scheme);
    }
}
