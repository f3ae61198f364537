/*
 * Google Play services API client bound to ClientApiDefinitions.API with no options and an
 * ApiExceptionMapper; instances come only from create, since the constructor is private.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class ApiClient extends GoogleApi implements ClientApi {
    private ApiClient(Context context) {
        super(context, ClientApiDefinitions.API, null, new ApiExceptionMapper());
    }

    public static ApiClient create(Context context) {
        return new ApiClient(context);
    }
}
