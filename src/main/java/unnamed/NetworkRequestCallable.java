/*
 * Performs one HTTP request as a Callable. It builds the URL from the base Uri, the path and the
 * query parameters, opens an HttpURLConnection with the method name and the headers, and sends the
 * body as JSON for POST. It then passes the connection to ApiNetworkSession.readResponse for the
 * result of the requested type. Failures other than interruptions are logged and then rethrown,
 * and the connection is disconnected whenever one was opened.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.giphy.sdk.core.network.api.GPHApiClient$HTTPMethod;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class NetworkRequestCallable implements Callable {
    public Uri uri;
    public String path;
    public GPHApiClient$HTTPMethod method;
    /**
     * Iterated without a null check, so it must be a non-null map of String to String; the same
     * holds for headers.
     */
    public HashMap queryParams;
    public Class responseType;
    public LinkedHashMap headers;
    public Object body;

    @Override
    public final Object call() throws IOException {
        Uri baseURL = this.uri;
        String path = this.path;
        HashMap queryParams = this.queryParams;
        GPHApiClient$HTTPMethod method = this.method;
        LinkedHashMap headers = this.headers;
        Object body = this.body;
        Class responseType = this.responseType;

        URL endpointUrl = null;
        HttpURLConnection urlConnection = null;
        try {
            Uri.Builder builder = baseURL.buildUpon();
            // appendEncodedPath adds the path as given, without percent-encoding, while
            // appendQueryParameter does encode the keys and values.
            builder.appendEncodedPath(path);

            for (Map.Entry<String, String> param : ((Map<String, String>) queryParams).entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            endpointUrl = new URL(builder.build().toString());
            urlConnection = (HttpURLConnection) endpointUrl.openConnection();
            // The enum constant's name is sent as the HTTP verb, so constant names must be valid
            // methods such as GET or POST.
            urlConnection.setRequestMethod(method.name());
            for (Map.Entry<String, String> header : ((Map<String, String>) headers).entrySet()) {
                urlConnection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Only POST enables output, and setDoOutput has to come before connect; a POST with a
            // null body sends nothing.
            if (method == GPHApiClient$HTTPMethod.POST) {
                urlConnection.setDoOutput(true);
                urlConnection.connect();
                if (body != null) {
                    String postBody = ApiNetworkSession.serializer.toJson(body);
                    // The JSON body is sent as UTF-8 bytes.
                    byte[] byteArrayData = postBody.getBytes(Charset.forName("UTF-8"));
                    urlConnection.getOutputStream().write(byteArrayData);
                }
            } else {
                urlConnection.connect();
            }
            return ApiNetworkSession.readResponse(endpointUrl, urlConnection, responseType);
        } catch (Throwable t) {
            // Interruptions are rethrown without logging; endpointUrl is still null in the message
            // if the failure happens before the URL is built.
            if (!(t instanceof InterruptedIOException) && !(t instanceof InterruptedException)) {
                Log.e(ApiNetworkSession.class.getName(), "Unable to perform network request for url=" + endpointUrl, t);
            }
            // Precise rethrow keeps the original type; this compiles because only IOException and
            // unchecked throwables can reach here.
            throw t;
        } finally {
            // Runs after readResponse returns, so the response must already be fully read by then.
            if (urlConnection != null)
                urlConnection.disconnect();
        }
    }
}
