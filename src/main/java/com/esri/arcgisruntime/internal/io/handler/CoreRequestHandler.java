package com.esri.arcgisruntime.internal.io.handler;

import com.esri.arcgisruntime.internal.io.CoreRequestCallback;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;

public abstract class CoreRequestHandler {

	private static final RequestHandler mRequestHandler;

	static {
		mRequestHandler = new RequestHandler();
	}

	/** Wraps the native request handle and passes the request on to the request handler. */
	public static void dispatch(long handle) {
		CoreRequest request = CoreRequest.createFromHandle(handle);
		mRequestHandler.handle(request,
				new CoreRequestCallback(request.getRequestData(), null, null));
	}
}
