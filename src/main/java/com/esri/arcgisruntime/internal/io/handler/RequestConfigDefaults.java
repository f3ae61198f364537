/*
 * Holds one shared request config built once when the class loads, from two millisecond durations
 * of 10000 and 30000 and a false flag; every caller gets the same instance.
 */
package com.esri.arcgisruntime.internal.io.handler;

import com.esri.arcgisruntime.internal.apachehttp.client5.http.config.RequestConfig;

import java.util.concurrent.TimeUnit;

public abstract class RequestConfigDefaults {
	private final static RequestConfig DEFAULT_REQUEST_CONFIG = RequestConfig.d()
			.b(10000, TimeUnit.MILLISECONDS)
			.a(30000, TimeUnit.MILLISECONDS)
			.f(false)
			.a();

	public static RequestConfig getDefaultRequestConfig() {
		return RequestConfigDefaults.DEFAULT_REQUEST_CONFIG;
	}
}
