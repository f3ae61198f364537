/*
 * Turns a request value into an encrypted request body. The wrapped converter serializes the value
 * first. Those bytes are written into a buffer, read back as a string and passed to the encryptor.
 * The encrypted text becomes the bytes of a new body.
 */
package com.melronix.backend.retrofit;

import com.melronix.backend.IEncryptorDecryptor;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.Logger;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;
import unnamed.ThrowHelper;

final class EncryptedRequestBodyConverter<T> implements Converter<T, RequestBody> {
	private static final String TAG = EncryptedRequestBodyConverter.class.getSimpleName();

	private final Converter previousConverter;
	private final IEncryptorDecryptor requestEncryptor;

	public EncryptedRequestBodyConverter(Converter previousConverter,
			IEncryptorDecryptor requestEncryptor) {
		this.previousConverter = previousConverter;
		this.requestEncryptor = requestEncryptor;
	}

	/**
	 * Convert, encrypts request body
	 */
	@Override
	public RequestBody convert(T value) throws IOException {
		RequestBody encryptedBody;
		try {
			RequestBody body = (RequestBody) previousConverter.convert(value);

			if (body != null) {
				Buffer buffer = new Buffer();
				// RequestBody exposes its content only by writing to a sink, so it is drained into
				// an in-memory buffer before encryption.
				body.writeTo(buffer);

				String encrypted = requestEncryptor.encrypt(new String(buffer.readByteArray()));
				// The content type becomes application/octet-stream, whatever type the wrapped
				// converter declared.
				encryptedBody = RequestBody.create(encrypted.getBytes(), MediaType
						.parse("application/octet-stream"));
			}
			else {
				Logger.error(TAG, "Encryption exception: Request body is null");
				// A null body from the wrapped converter is reported as an IOException instead of
				// being encrypted.
				throw new IOException("Request body is null ...");
			}
		} catch (EncryptionException e) {
			Logger.error(TAG, "Encryption exception %s", e.getMessage());
			ThrowHelper.fail(e.getMessage());
			return null;
		}
		return encryptedBody;
	}
}
