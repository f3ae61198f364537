/*
 * Contract for producing a configured OkHttp client from a base URL, platform utilities, account,
 * cache directory and two timeouts.
 */
package com.melronix.backend;

import com.melronix.core.utils.IPlatformUtils;

import java.io.File;

import okhttp3.OkHttpClient;

public interface IHttpClientBuilder {
  OkHttpClient build(String baseUrl, IPlatformUtils utils, String account, boolean sendAuthHeaderFrom, File cacheDirectory, int socketTimeout, int readTimeout);
}
