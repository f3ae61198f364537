/*
 * Fetches a server's REST info with the default parameters and stores the parsed result per host
 * in a cache shared by every instance; fetch runs the refresh and returns nothing.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.IoBase;
import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.util.GsonUtils;
import com.esri.arcgisruntime.io.RemoteResource;

public final class RestInfoRequest extends AbstractRequest {

  /**
   * Static, so one cache serves all instances; refreshRestInfo keys it by the request host.
   */
  private final static ServerContextCache sRestInfoCache = new ServerContextCache(4, .75f, 4);

  public RestInfoRequest(RemoteResource remoteResource, String requestUrl) {
    super(null, remoteResource, requestUrl);
  }

  @Override
  public String getRequestUrl() {
    return url;
  }
  
  @Override
  public Object fetch() {
    refreshRestInfo();
    return null;
  }

  @Override
  public HttpRequestBuilder createRequest() {
    return buildHttpRequest(getDefaultParams(), false);
  }
  
  public IoBase refreshRestInfo() {
    ServerContextCache restInfoCache = sRestInfoCache;
    com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.classic.h.a(restInfoCache.get(host));
    // Locking the shared cache lets only one thread fetch and store at a time, and the host's
    // entry is read again once the lock is held.
    synchronized (restInfoCache) {
      com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.classic.h.a(restInfoCache.get(host));
      String response = fetchString();
      // Each refresh fetches and parses anew, then replaces whatever the host held.
      Object restInfo = GsonUtils.fromJson(response, IoBase.class);
      com.esri.arcgisruntime.internal.apachehttp.client5.http.impl.classic.h.a(restInfo);
      restInfoCache.put(host, restInfo);
      return null;
    }
  }
}
