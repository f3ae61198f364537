/*
 * Builds OkHttp clients limited to TLS 1.2 and a fixed cipher list, with caller-given timeouts, an
 * optional disk cache sized from its volume, and an interceptor that stamps every call. The
 * interceptor sets User-Agent, optionally adds a From header with the account, and adds a fresh
 * X-Request-ID. It logs method and URL before the call and status after, with the same id on both
 * lines. A Retrofit method annotated with CustomTimeout overrides all three timeouts for its
 * calls.
 */
package com.melronix.backend;

import android.net.TrafficStats;
import android.os.StatFs;

import com.melronix.backend.annotations.CustomTimeout;
import com.melronix.backend.utils.UUIDGenerator;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

import retrofit2.Invocation;

public class HttpClientBuilder implements IHttpClientBuilder {
  private static final String TAG = HttpClientBuilder.class.getSimpleName();
  
  private static final boolean useTestBackend = false;
  
  /**
   * 5 MiB; calculateDiskCacheSize repeats this value as its starting size and floor, and 52428800
   * below as its ceiling.
   */
  private static final int MIN_DISK_CACHE_SIZE = 5242880;
  
  private static final int MAX_DISK_CACHE_SIZE = 52428800;
  
  /**
   * The ping interval is socket_timeout divided by four in integer division, so 30 gives pings
   * every 7 seconds and anything under 4 gives 0, which OkHttp treats as no pings.
   */
  public OkHttpClient build(String baseUrl, IPlatformUtils utils, String account, boolean SendAuthHeaderFrom, File cacheDirectory, int socket_timeout, int read_timeout) {
    
    // Only TLS 1.2 and the listed suites are offered, so a server that accepts none of them fails
    // at the handshake.
    ConnectionSpec spec = (new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)).tlsVersions(new TlsVersion[] { TlsVersion.TLS_1_2 }).cipherSuites(new CipherSuite[] { CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA256, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384 }).build();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // A one-element list replaces OkHttp's default specs and drops the cleartext one, so plain
    // http URLs are refused.
    builder.connectionSpecs(Collections.singletonList(spec));
    builder.readTimeout(socket_timeout, TimeUnit.SECONDS);
    builder.writeTimeout(read_timeout, TimeUnit.SECONDS);
    builder.pingInterval((socket_timeout / 4), TimeUnit.SECONDS);
    builder.retryOnConnectionFailure(true);
    // As an application interceptor it runs once per call, not once per retry or redirect.
    builder.addInterceptor(chain -> intercept(utils, SendAuthHeaderFrom, account, chain));
    if (cacheDirectory != null) {
      Cache cache = new Cache(cacheDirectory, calculateDiskCacheSize(cacheDirectory));
      builder.cache(cache);
    } 
    return builder.build();
  }
  
  // 2% of the volume holding the directory, clamped between the minimum and maximum cache size
  private static long calculateDiskCacheSize(File dir) {
    // Starting at the minimum means a StatFs failure still yields 5 MiB.
    long size = 5242880L;
    try {
      StatFs statFs = new StatFs(dir.getAbsolutePath());
      // This is total volume capacity, not free space; a 64 GiB volume gives about 1.3 GiB, cut to
      // 50 MiB, and a 100 MiB volume gives 2 MiB, raised to 5 MiB.
      long available = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
      size = available / 50L;
    } catch (IllegalArgumentException illegalArgumentException) {}
    return Math.max(Math.min(size, 52428800L), 5242880L);
  }
  
  public static class NullHostNameVerifier implements HostnameVerifier {
    private NullHostNameVerifier() {}
    
    public boolean verify(String hostname, SSLSession session) {
      return true;
    }
  }
  
  public static class TrustAllX509TrustManager implements X509TrustManager {
    private TrustAllX509TrustManager() {}
    
    public void checkClientTrusted(X509Certificate[] chain, String authType) {}
    
    public void checkServerTrusted(X509Certificate[] chain, String authType) {}
    
    public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
    }
  }
  
  private Response intercept(IPlatformUtils utils, boolean SendAuthHeaderFrom, String account, Interceptor.Chain chain) throws IOException {
    Request originalRequest = chain.request();
    // header replaces any existing User-Agent, while the addHeader calls below append, so a From
    // or X-Request-ID already on the request stays alongside the new one.
    Request.Builder requestBuilder = originalRequest.newBuilder().header("User-Agent", utils.getUserAgent());
    if (SendAuthHeaderFrom)
      requestBuilder.addHeader("From", account); 
    String requestId = UUIDGenerator.INSTANCE.generateNext();
    requestBuilder.addHeader("X-Request-ID", requestId);
    Logger.trace(TAG, "%s %s {%s}", new Object[] { originalRequest.method(), originalRequest.url(), requestId });
    
    requestBuilder.method(originalRequest.method(), originalRequest.body());
    
    // Tags sockets opened on this thread with 2 for TrafficStats accounting.
    TrafficStats.setThreadStatsTag(2);
    Request request = requestBuilder.build();
    // For example, an annotation value of 120 sets connect, read and write timeouts to 120 seconds
    // for this call only.
    CustomTimeout customTimeout = getCustomHeaderFromRequest(request);
    Response response = null;
    if (customTimeout != null) {
      response = chain
        .withConnectTimeout(customTimeout.value(), TimeUnit.SECONDS)
        .withReadTimeout(customTimeout.value(), TimeUnit.SECONDS)
        .withWriteTimeout(customTimeout.value(), TimeUnit.SECONDS).proceed(request);
    } else {
      response = chain.proceed(request);
    } 
    // response.request() is the last request sent, so after a redirect the logged URL can differ
    // from the earlier line.
    Logger.trace(TAG, "%s %s [%s] {%s}", new Object[] { response
          .request().method(), response.request().url(), String.valueOf(response.code()), requestId });
    return response;
  }
  
  private CustomTimeout getCustomHeaderFromRequest(Request request) {
    // Retrofit attaches this tag to requests it creates; other requests yield null here and keep
    // the client's timeouts.
    Invocation tag = request.tag(Invocation.class);
    if (tag != null) {
      Method method = tag.method();
      return method.getAnnotation(CustomTimeout.class);
    } 
    return null;
  }
}
