package com.esri.arcgisruntime.internal.util;

/**
 * A place to house common errors that occur during conversions.
 * 
 */
public abstract class ConversionErrors {
	
	private static final String MSG_UNSUPPORTED_CONVERSION = "Conversion from %1$s %2$s to %3$s is not supported.";
	/**
	 * %1$s is used twice. For example, Point gives "Conversion from CorePoint x to Point is not
	 * supported."
	 */
	private static final String MSG_UNSUPPORTED_CONVERSION_TO_PUBLIC = "Conversion from Core%1$s %2$s to %1$s is not supported.";
	private static final String MSG_UNSUPPORTED_CONVERSION_TO_INTERNAL = "Conversion from %1$s %2$s to Core%1$s is not supported.";
	
	/**
	 * Throw an unsupported operation exception with a pre-canned message.
	 * 
	 * @param inputTypeName The name of the object's type to be converted.
	 * @param input The object to be converted.
	 * @param outputTypeName The name of the type to be converted to.
	 */
	public static void throwUnsupportedConversion(String inputTypeName, Object input, String outputTypeName) {
		throw new UnsupportedOperationException(String.format(MSG_UNSUPPORTED_CONVERSION, inputTypeName, input, outputTypeName));
	}
	
	/**
	 * Throw an unsupported operation exception with a pre-canned message.
	 * 
	 * @param inputPojoType The type of the object to be converted.
	 * @param input The object to be converted.
	 */
	public static void throwUnsupportedConversionToInternal(Class inputPojoType, Object input) {
		// A null type makes this a no-op, so callers cannot rely on it to stop control flow.
		if (inputPojoType != null) {
			throw new UnsupportedOperationException(String.format(MSG_UNSUPPORTED_CONVERSION_TO_INTERNAL, inputPojoType.getSimpleName(), input));
		}
	}
	
	/**
	 * Throw an unsupported operation exception with a pre-canned message.
	 * 
	 * @param outputPojoType The type to be converted to.
	 * @param input The object to be converted.
	 */
	public static void throwUnsupportedConversionToPublic(Class outputPojoType, Object input) {
		if (outputPojoType != null) {
		    	throw new UnsupportedOperationException(String.format(MSG_UNSUPPORTED_CONVERSION_TO_PUBLIC, outputPojoType.getSimpleName(), input));
		}
	}
}
