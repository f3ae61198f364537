/*
 * Looks up values by lowercasing the key with the root locale, returning null for a null key.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class CaseInsensitiveRegistry implements Lookup {
	public ConcurrentHashMap entries;

	@Override
	public final Object lookup(String string) {
		if (string == null) {
			return null;
		}
		// Only entries stored under an already lowercase key can match here.
		return this.entries.get(string.toLowerCase(Locale.ROOT));
	}

	@Override
	public final String toString() {
		return this.entries.toString();
	}
}
