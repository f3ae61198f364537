/*
 * Decrypts a response before deserialization. The whole body is read as a string and closed, then
 * decrypted. The plain text is wrapped in a fresh in-memory ResponseBody and handed to the wrapped
 * converter that produces T.
 */
package com.melronix.backend.retrofit;

import com.melronix.backend.IEncryptorDecryptor;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

import unnamed.Checks;
import retrofit2.Converter;

class EncryptedResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	private static final String TAG = EncryptedResponseBodyConverter.class.getSimpleName();

	private final Converter nextConverter;
	private final IEncryptorDecryptor responseDecryptor;

	public EncryptedResponseBodyConverter(Converter nextConverter,
			IEncryptorDecryptor responseDecryptor) {
		this.nextConverter = nextConverter;
		this.responseDecryptor = responseDecryptor;
	}

	/**
	 * Builds a body over the decrypted text encoded as UTF-8, with no media type and a length of
	 * -1 (unknown). It reads through a Source backed by a single buffer, which serves data until
	 * close sets the flag.
	 */
	private ResponseBody responseBody(String body) {
		Buffer data = new Buffer().writeUtf8(body);
		return ResponseBody.create(Okio.buffer(new Source() {
			boolean closed;

			@Override
			public long read(Buffer sink, long byteCount) {
				if (!closed) {
					return data.read(sink, byteCount);
				}
				Checks.throwIfClosed();
				return 0L;
			}

			@Override
			public void close() {
				closed = true;
			}

			@Override
			public Timeout timeout() {
				return Timeout.NONE;
			}
		}), null, -1L);
	}

	@Override
	public T convert(ResponseBody value) throws IOException {
		// Try-with-resources closes the original body once its text is read, even when decryption
		// or conversion fails.
		try (ResponseBody value1 = value) {
			String body = value1.string();
			body = responseDecryptor.decrypt(body);
			return (T) nextConverter.convert(responseBody(body));
		} catch (EncryptionException e) {
			Logger.error(TAG, "Encryption exception %s", e.getMessage());
			// The EncryptionException is wrapped in an IOException, so callers see it as an
			// ordinary conversion failure.
			throw new IOException(e);
		}
	}
}
