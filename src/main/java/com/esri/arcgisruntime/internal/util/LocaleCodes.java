/*
 * Replaces the three legacy ISO 639 language codes listed below with their current forms.
 */
package com.esri.arcgisruntime.internal.util;

import java.util.HashMap;

public abstract class LocaleCodes {

	static private final HashMap<String, String> ISO_CODES_MAP = new HashMap<String, String>();

	static{
		ISO_CODES_MAP.put("in", "id"); // Indonesian
		ISO_CODES_MAP.put("iw", "he"); // Hebrew
		ISO_CODES_MAP.put("ji", "yi"); // Yiddish
	}

	public static String normalizeLanguageCode(String localeLanguage){
		// Codes that are not listed come back unchanged, so "en" stays "en".
		return (ISO_CODES_MAP.get(localeLanguage) != null) ? ISO_CODES_MAP.get(localeLanguage) : localeLanguage;
	}

}
