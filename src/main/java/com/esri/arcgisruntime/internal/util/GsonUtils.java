package com.esri.arcgisruntime.internal.util;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import unnamed.FieldNameTranslator;
import unnamed.JsonMapper;
import unnamed.JsonOutputWriter;

/**
 * Provides some helpers to deal with serialization and deserialization.
 * 
 */
public abstract class GsonUtils {
	
	private static JsonMapper sGson;

	static {
		com.google.gson.a builder = new com.google.gson.a();
		// The custom translator makes JSON names drop the m prefix, for example mFieldName gives
		// "fieldName".
		builder.c = new PrefixStrippingTranslator();
		sGson = new JsonMapper(builder);
	}

	public static class PrefixStrippingTranslator implements FieldNameTranslator {
		@Override
		public List<String> alternateNames(Field f) {
			return Collections.<String>emptyList();
		}

		/*
		 * Erase all 'm' prefixes from field names.
		 */
		@Override
		public String translateName(Field f) {
			String fieldName = f.getName();
			// The name is split before each uppercase letter. For example, mMaxValue gives
			// ["m","Max","Value"], and only a leading "m" component triggers stripping.
			String[] components = fieldName.split("(?=\\p{Upper})");
			// The length check is effectively always true here, because a one-character "m" cannot
			// split into "m" followed by more components.
			if ("m".equals(components[0]) && fieldName.length() > 1) {
				// a single uppercase character follows "m" in the field name. lowercase this leading character of the field name.
				return Character.toLowerCase(fieldName.charAt(1)) + fieldName.substring(2,fieldName.length());
			}
			else {
				// field name is either not prefixed with "m" or is 1 character or less in length.  use field name as is.
				return fieldName;
			}
		}
	}

	/**
	 * Helper method to convert a type to JSON.
	 * 
	 * @param src the object to convert
	 * 
	 * @return JSON string
	 */
	public static String toJson(Object src) {
    	return sGson.toJson(src);
    }

	/**
	 * Helper method to create a JSON writer. The caller must take care of closing the writer.
	 *
	 * @param stringWriter the writer being wrapped
	 * @return JSON writer
	 */
	public static JsonOutputWriter newJsonWriter(StringWriter stringWriter) {
		return new JsonOutputWriter(stringWriter);
	}

	/**
	 * Helper method to convert JSON to a type
	 * 
	 * @param jsonObject the json to convert
	 * 
	 * @return object of the requested type
	 */
    public static Object fromJson(String jsonObject, Class classOfT) {
    	// The argument order is class first, then JSON, which is the reverse of this method's
    	// parameters.
    	return sGson.fromJson(classOfT, jsonObject);
    }
}
