/*
 * Retrofit converter factory that wraps another factory and adds encryption only to annotated
 * endpoints. For each type it first asks the wrapped factory for a converter. If the method
 * carries EncryptedRequest or EncryptedResponse, it wraps that converter in the encrypting or
 * decrypting converter; otherwise it returns the converter unchanged. One encryptor/decryptor
 * instance is shared by every converter the factory creates.
 */
package com.melronix.backend.retrofit;

import com.melronix.backend.IEncryptorDecryptor;
import com.melronix.backend.annotations.EncryptedRequest;
import com.melronix.backend.annotations.EncryptedResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class EncryptionConverterFactory extends Converter.Factory {

	private final Converter.Factory mOtherConverterFactory;
	private final IEncryptorDecryptor mEncryptDecrypt;

	/**
	 * The constructor is private, so instances come only from create.
	 */
	private EncryptionConverterFactory(Converter.Factory otherConverterFactory,
			IEncryptorDecryptor encryptDecrypt) {
		mOtherConverterFactory = otherConverterFactory;
		mEncryptDecrypt = encryptDecrypt;
	}

	/**
	 * Create instance
	 * @param otherConverterFactory converter factory
	 * @param encryptDecrypt encryptor/decryptor
	 * @return encryption converter factory
	 */
	public static EncryptionConverterFactory create(Converter.Factory otherConverterFactory,
			IEncryptorDecryptor encryptDecrypt) {
		return new EncryptionConverterFactory(otherConverterFactory, encryptDecrypt);
	}

	@Override
	public Converter requestBodyConverter(Type type,
			Annotation[] parameterAnnotations,
			Annotation[] methodAnnotations, Retrofit retrofit) {
		// The wrapped factory's converter is fetched before the annotation check, so the same
		// object can either be wrapped or returned as is.
		Converter nextResponseBodyConverter =
				mOtherConverterFactory.requestBodyConverter(type,
				parameterAnnotations, methodAnnotations, retrofit);

		// Only method annotations are checked, so EncryptedRequest placed on a parameter has no
		// effect. The first match returns at once.
		for (Annotation annotation : methodAnnotations) {
			if (annotation.annotationType() == EncryptedRequest.class) {
				return new EncryptedRequestBodyConverter<>(
						nextResponseBodyConverter, mEncryptDecrypt);
			}
		}

		return nextResponseBodyConverter;
	}

	@Override
	public Converter responseBodyConverter(Type type, Annotation[] annotations,
			Retrofit retrofit) {
		Converter nextResponseBodyConverter =
				mOtherConverterFactory.responseBodyConverter(type, annotations, retrofit);

		for (Annotation annotation : annotations) {
			// The annotations Retrofit passes here are the service method's annotations, so
			// EncryptedResponse must be placed on the method.
			if (annotation.annotationType() == EncryptedResponse.class) {
				return new EncryptedResponseBodyConverter<>(
						nextResponseBodyConverter, mEncryptDecrypt);
			}
		}

		return nextResponseBodyConverter;
	}

}
