/*
 * Builds one HTTP request from a URL that is first normalised when RequestUrls says so, then lets
 * callers add headers, a form-encoded body and a request configuration before
 * HttpClientManager.execute sends it. A factory method must run first, since every other method
 * works on the request it creates. The stored config stays null until setConfiguration is called,
 * and execute then skips it.
 */
package com.esri.arcgisruntime.internal.io.handler;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.config.RequestConfig;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.io.RequestConfiguration;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.hc.core5.http.ContentType;

import unnamed.ByteArrayEntity;
import unnamed.HttpEntity;
import unnamed.IllegalStateHelper;
import unnamed.Nameable;
import unnamed.Preconditions3;
import unnamed.UrlEncoder;

public final class HttpRequestBuilder {

	/**
	 * Null until setConfiguration runs.
	 */
	private RequestConfig mRequestConfig;
	private com.esri.arcgisruntime.internal.apachehttp.client5.http.classic.methods.c mRequest;
	private String mUrl;
	/**
	 * Kept from the last withFormParams call.
	 */
	private Iterable<Nameable> mParams;

	public com.esri.arcgisruntime.internal.apachehttp.client5.http.classic.methods.c getRequest() {
		return mRequest;
	}

	/**
	 * The normalised URL is both the request's URI and what toString returns.
	 */
	public static HttpRequestBuilder createGet(final String requestUrl) {
		String normalizedUrl = requestUrl;
		if (RequestUrls.needsNormalization(requestUrl)) {
			normalizedUrl = RequestUrls.normalize(requestUrl);
		}
		final HttpRequestBuilder builder = new HttpRequestBuilder();
		builder.mUrl = normalizedUrl;
		builder.mRequest = new com.esri.arcgisruntime.internal.apachehttp.client5.http.classic.methods.a(RequestUrls.toUri(normalizedUrl));
		return builder;
	}

	public static HttpRequestBuilder createPost(final String requestUrl) {
		String normalizedUrl = requestUrl;
		if (RequestUrls.needsNormalization(requestUrl)) {
			normalizedUrl = RequestUrls.normalize(requestUrl);
		}
		final HttpRequestBuilder builder = new HttpRequestBuilder();
		builder.mUrl = normalizedUrl;
		builder.mRequest = new com.esri.arcgisruntime.internal.apachehttp.client5.http.classic.methods.b(RequestUrls.toUri(normalizedUrl));
		return builder;
	}

	/**
	 * Like createPost but with the body set up front; a later withFormParams call replaces it.
	 */
	public static HttpRequestBuilder createPostWithEntity(final String requestUrl, final HttpEntity entity) {
		String normalizedUrl = requestUrl;
		if (RequestUrls.needsNormalization(requestUrl)) {
			normalizedUrl = RequestUrls.normalize(requestUrl);
		}
		final HttpRequestBuilder builder = new HttpRequestBuilder();
		builder.mUrl = normalizedUrl;
		final com.esri.arcgisruntime.internal.apachehttp.client5.http.classic.methods.b post = new com.esri.arcgisruntime.internal.apachehttp.client5.http.classic.methods.b(RequestUrls.toUri(normalizedUrl));
		post.setEntity(entity);
		builder.mRequest = post;
		return builder;
	}

	public HttpRequestBuilder addHeader(String header, String value) {
		mRequest.addHeader(header, value);
		return this;
	}

	/**
	 * Uses the default charset chosen in withFormParams.
	 */
	public HttpRequestBuilder withParams(Iterable params) {
		return withFormParams(params, null);
	}

	/**
	 * Only requests made by createPost or createPostWithEntity take a body; a null charset becomes
	 * ISO-8859-1. The parameters are copied into a list, form-encoded in that charset, labelled
	 * application/x-www-form-urlencoded with it and set as the request entity, replacing any
	 * earlier one.
	 */
	public HttpRequestBuilder withFormParams(Iterable params, Charset charset) {
		if (charset == null) {
			charset = Charset.forName("ISO_8859_1");
		}
		if (mRequest instanceof com.esri.arcgisruntime.internal.apachehttp.client5.http.classic.methods.b) {
			mParams = params;

			final ArrayList<Nameable> nameValuePairs = new ArrayList<>();
			for (final Nameable pair : (Iterable<Nameable>) params) {
				nameValuePairs.add(pair);
			}

			final String encodedForm = encodeParams(nameValuePairs, charset.name());
			final ContentType contentType = ContentType.a("application/x-www-form-urlencoded", charset);

			byte[] formBody;
			try {
				// If the charset name is not supported for encoding, the platform default charset
				// makes the bytes while the content type still names the requested charset.
				formBody = encodedForm.getBytes(charset.name());
			} catch (final UnsupportedEncodingException e) {
				formBody = encodedForm.getBytes();
			}
			final HttpEntity entity = createByteEntity(formBody, contentType);
			((com.esri.arcgisruntime.internal.apachehttp.client5.http.classic.methods.b) mRequest).setEntity(entity);
		} else {
			// If this helper returns, the caller gets null rather than the builder.
			IllegalStateHelper.fail("GET method does not support enclosing entities.");
			return null;
		}
		return this;
	}

	private static HttpEntity createByteEntity(byte[] content, ContentType contentType) {
		return new ByteArrayEntity(content, null, contentType);
	}

	/**
	 * The charset is resolved again from its name; a null list fails the Preconditions3 check
	 * before any encoding.
	 */
	private static String encodeParams(List<Nameable> params, String charset) {

		final Charset myCharset = Charset.forName(charset);
		final List<Nameable> parameters = params;
		final BitSet safeChars = UrlEncoder.safeChars;

		Preconditions3.checkNotNull(parameters, "Parameters");
		final StringBuilder result = new StringBuilder();
		UrlEncoder.appendFormEncoded(result, parameters, myCharset);
		return result.toString();
	}

	public void abort() {
		mRequest.a();
	}

	/**
	 * Starts from the shared defaults and overrides only the connection timeout, taken in
	 * milliseconds, from config; a null config keeps the defaults as they are.
	 */
	public HttpRequestBuilder setConfiguration(final RequestConfiguration config) {
		final RequestConfig defaultConfig = RequestConfigDefaults.getDefaultRequestConfig();
		if (config != null) {
			mRequestConfig = RequestConfig.a(defaultConfig)
					.a(config.getConnectionTimeout(), TimeUnit.MILLISECONDS)
					.a();
			if (config.getHeaders() != null) {
				for (final Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
					// A Referer header, in any letter case, is never copied.
					if (entry.getKey().equalsIgnoreCase("Referer")) {
						continue;
					}
					// Only the exact name "User-Agent" matches, and it replaces the header with
					// the runtime user agent plus a space and the value, e.g. "tool/2" gives
					// "<agent> tool/2", or the bare agent when the value is null. Other names are
					// added, so a repeated name yields several headers.
					if (entry.getKey().equals("User-Agent")) {
						mRequest
								.setHeader("User-Agent",
										(ArcGISRuntimeEnvironment.getUserAgent()
												+ ((entry.getValue() != null) ? (" " + entry.getValue()) : "")));
					} else {
						mRequest.addHeader(entry.getKey(), entry.getValue());
					}
				}
			}
		} else {
			mRequestConfig = defaultConfig;
		}
		return this;
	}

	public RequestConfig getRequestConfig() {
		return mRequestConfig;
	}

	@Override
	public String toString() {
		return mUrl;
	}
}
