/*
 * Intercepts a message whose Content-Type header contains "charset=binary" in any letter case. It
 * rewrites that header in lowercase with the text removed, then wraps the body entity in
 * StrippedContentTypeEntity so that entity reports the same stripped type.
 */
package com.esri.arcgisruntime.internal.io.handler;

import java.util.Locale;

import org.apache.hc.core5.http.ProtocolException;

import unnamed.ClassicResponse;
import unnamed.EntityHolder;
import unnamed.EntityWrapper;
import unnamed.HttpContext;
import unnamed.HttpContext2;
import unnamed.HttpEntity;
import unnamed.HttpHeader;
import unnamed.HttpRequest;
import unnamed.ResponseInterceptor;

public final class ContentTypeStripper implements ResponseInterceptor {

	private static final String INVALID_CHARSET = "charset=binary";
	private static final String CAPITALIZED_CONTENT_TYPE = "Content-Type";

	public ContentTypeStripper() {
	}

	@Override
	public void process(HttpRequest request, HttpContext2 context2, HttpContext context) throws ProtocolException {
		HttpHeader contentTypeToken = request.getHeader(CAPITALIZED_CONTENT_TYPE);
		if (contentTypeToken != null) {
			String contentType = contentTypeToken.getValue();
			if (contentType != null) {
				String lowerCaseContentType = contentType.toLowerCase(Locale.ENGLISH);
				if (lowerCaseContentType.contains(INVALID_CHARSET)) {
					// For example, "application/octet-stream; charset=binary" becomes
					// "application/octet-stream; ", which keeps the separator and lowercases the
					// whole value.
					String validContentType = lowerCaseContentType.replace(INVALID_CHARSET, "");
					request.setHeader(CAPITALIZED_CONTENT_TYPE, validContentType);
					// The cast requires the request to be a ClassicResponse; any other type throws
					// ClassCastException.
					EntityHolder managedRequest = (ClassicResponse)request;
					HttpEntity entity = managedRequest.getEntity();
					managedRequest.setEntity(new StrippedContentTypeEntity(entity, validContentType));
				}

			}
		}
	}

	/**
	 * An entity wrapper with a stripped content type.
	 */
	public static final class StrippedContentTypeEntity extends EntityWrapper {

		private final String mStrippedContentType;

		public StrippedContentTypeEntity(final HttpEntity entity, final String contentType) {
			super(entity);

			mStrippedContentType = contentType;
		}

		@Override
		public String getContentType() {
			// Returns the stripped value given at construction rather than anything the wrapped
			// entity reports.
			return mStrippedContentType;
		}
	}
}
