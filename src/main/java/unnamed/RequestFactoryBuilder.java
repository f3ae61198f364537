/*
 * Collects the pieces for building an HTTP request for one service method: verb, base and relative
 * URL, headers, content type, body encoding flags and per-parameter handlers. The class holds data
 * only.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class RequestFactoryBuilder {
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isMultipart;
    public boolean isKotlinSuspend;
    public MediaType contentType;
    public Headers headers;
    public HttpUrl baseUrl;
    public Class serviceClass;
    public String httpMethod;
    public String relativeUrl;
    public Method method;
    public BannerAdapter[] parameterHandlers;
}
