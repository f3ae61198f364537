/*
 * Sends HTTP POST requests through java.net.HttpURLConnection and turns connections into
 * HttpResponse objects. post opens and configures a connection, applies the caller's headers and
 * opens the request body stream. It returns the body stream together with the connection and this
 * helper in an InsetsControllerBase. readResponse reads status, body stream and headers from a
 * connection. One shared INSTANCE is built with HttpConfig.DEFAULT, and a static flag limits the
 * pinning warning to its first occurrence.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;

public final class HttpClientHelper {
    public static final Logger logger = Logger.getLogger(HttpClientHelper.class.getCanonicalName());
    public static final HttpClientHelper INSTANCE;
    /**
     * Set once the warning for a non-HTTPS connection has been logged; shared by every instance.
     */
    public static volatile boolean pinningWarningLogged = false;
    public HttpConfig settings;

    static {
        HttpConfig httpConfig = HttpConfig.DEFAULT;
        HttpClientHelper httpClientHelper = new HttpClientHelper();
        httpClientHelper.settings = httpConfig;
        // Makes the settings write visible before INSTANCE is published to other threads.
        VarHandle.storeStoreFence();
        INSTANCE = httpClientHelper;
    }

    public static HttpResponse readResponse(HttpClientHelper httpClientHelper, HttpURLConnection httpURLConnection) throws IOException {
        int responseCode = httpURLConnection.getResponseCode();
        // Status -1 means no valid HTTP response. Along with codes 400 and above, it reads the
        // error stream, which HttpURLConnection may return as null when the server sent no body.
        InputStream errorStream = ((responseCode >= 400 || responseCode == -1) ? httpURLConnection.getErrorStream() : httpURLConnection.getInputStream());
        Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
        HttpResponse httpResponse = new HttpResponse(10);
        httpResponse.statusCode = responseCode;
        httpResponse.body = errorStream;
        // header names are case-insensitive; the status line has a null key and is skipped
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (entry.getKey() != null && entry.getKey().trim().length() != 0) {
                // Each value list is wrapped read-only, and the whole map is wrapped below. If two
                // header names differ only in case, the later entry replaces the earlier one.
                treeMap.put(entry.getKey(), Collections.unmodifiableList(entry.getValue()));
            }
        }
        httpResponse.headers = Collections.unmodifiableMap(treeMap);
        VarHandle.storeStoreFence();
        return httpResponse;
    }

    public final InsetsControllerBase post(String str, ArrayList arrayList) throws IOException {
        URL url = new URL(str);
        this.settings.getClass();
        // NO_PROXY bypasses any system-configured proxy.
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        this.settings.getClass();
        // Timeouts are in milliseconds, 20 seconds to connect and 120 seconds to read, and are
        // fixed here rather than taken from settings.
        httpURLConnection.setConnectTimeout(20000);
        this.settings.getClass();
        httpURLConnection.setReadTimeout(120000);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setAllowUserInteraction(false);
        // Any connection that is not an HttpsURLConnection, plain http URLs included, skips the
        // socket factory and takes the warning branch.
        if (httpURLConnection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(SslSocketFactories.pinned);
        } else if (!pinningWarningLogged) {
            // The flag is set before logging, so later calls skip the warning.
            pinningWarningLogged = true;
            logger.warning("Certificate pinning disabled for HTTPS connections. This is likely because your JRE does not return javax.net.ssl.HttpsURLConnection objects for https network connections. Be aware your app may be prone to man-in-the-middle attacks without proper SSL certificate validation. If you are using Google App Engine, please configure DbxRequestConfig to use GoogleAppEngineRequestor.");
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HeaderEntry headerEntry = (HeaderEntry) it.next();
            // addRequestProperty appends, so a header name repeated in the list sends every value
            // instead of keeping only the last.
            httpURLConnection.addRequestProperty(headerEntry.name, headerEntry.value);
        }
        // The method and all headers must be set before getOutputStream below, which connects and
        // fixes the request setup.
        httpURLConnection.setRequestMethod("POST");
        InsetsControllerBase insetsControllerBase = new InsetsControllerBase(0);
        insetsControllerBase.helper = this;
        insetsControllerBase.connection = httpURLConnection;
        // getOutputStream throws ProtocolException unless doOutput is true, so this must come
        // first.
        httpURLConnection.setDoOutput(true);
        OutputStream outputStream = httpURLConnection.getOutputStream();
        MultiTargetOutputStream multiTargetOutputStream = new MultiTargetOutputStream(2);
        multiTargetOutputStream.target = outputStream;
        insetsControllerBase.requestBody = multiTargetOutputStream;
        // getOutputStream has already connected, so this call is ignored by HttpURLConnection.
        httpURLConnection.connect();
        VarHandle.storeStoreFence();
        return insetsControllerBase;
    }
}
