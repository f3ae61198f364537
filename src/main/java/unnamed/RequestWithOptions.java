/*
 * Immutable pair of an OkHttp Request and a RequestOptions value, plus a shared companion
 * instance.
 */
package unnamed;

import okhttp3.Request;

public final class RequestWithOptions {
    public final Request request;
    public final RequestOptions options;

    public RequestWithOptions(Request request, RequestOptions options) {
        this.request = request;
        this.options = options;
    }

    public static final RequestCompanion Companion = new RequestCompanion();

}
