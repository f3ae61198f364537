/*
 * Retrofit callback contract: one method for a response, one for a failure.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Response;

public interface HttpCallback {

    void onResponse(Call call, Response response);

    void onFailure(Call call, Throwable throwable);
}
