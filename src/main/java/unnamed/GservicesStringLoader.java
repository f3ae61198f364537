/*
 * Reads one string setting by name through the process-wide SettingsCache, which is backed by a
 * ContentResolver query on SettingsCache.CONTENT_URI. The first call creates the string map and a
 * version token, and registers a content observer. Once the invalidated flag is set, the next call
 * clears every typed cache and replaces the token. A cache hit returns without querying. A miss
 * queries outside the lock and caches the result only if the token is unchanged, so a value read
 * across an invalidation is returned but not stored.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;

public final class GservicesStringLoader {

    public final ContextHolder wrapper;
    public final String name;

    public GservicesStringLoader(ContextHolder wrapper, String name) {
        this.wrapper = wrapper;
        this.name = name;
    }

    public Object load() {
        ContentResolver contentResolver = this.wrapper.context.getContentResolver();
        Uri contentUri = SettingsCache.CONTENT_URI;
        Object version;
        synchronized(SettingsCache.class) {
            if(SettingsCache.stringValues == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.stringValues = new HashMap();
                SettingsCache.version = new Object();
                contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsChangeObserver(null));
            }
            else if(SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.stringValues.clear();
                SettingsCache.booleanValues.clear();
                SettingsCache.intValues.clear();
                SettingsCache.longValues.clear();
                SettingsCache.floatValues.clear();
                SettingsCache.version = new Object();
            }
            version = SettingsCache.version;
            // containsKey rather than get separates a cached null, meaning the setting is absent,
            // from a name not yet cached; both null cases return null.
            if(SettingsCache.stringValues.containsKey(this.name)) {
                String cached = (String)SettingsCache.stringValues.get(this.name);
                return cached == null ? null : cached;
            }
            int prefixCount = SettingsCache.keyPrefixes.length;
        }
        // The query runs without holding the class lock, so other threads can read the cache
        // during the I/O; the version token captured above detects any invalidation that happens
        // meanwhile.
        Cursor cursor = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{this.name}, null);
        if(cursor == null) {
            return null;
        }
        try {
            if(cursor.moveToFirst()) {
                String value = cursor.getString(1);
                if(value != null && value.equals(null)) {
                    value = null;
                }
                synchronized(SettingsCache.class) {
                    // A differing token means the cache was reset after this lookup began, so the
                    // value is returned but not cached.
                    if(version == SettingsCache.version) {
                        SettingsCache.stringValues.put(this.name, value);
                    }
                    return value == null ? null : value;
                }
            }
            // When no row exists, null is cached, so later calls for this name skip the query
            // until the next invalidation.
            synchronized(SettingsCache.class) {
                if(version == SettingsCache.version) {
                    SettingsCache.stringValues.put(this.name, null);
                }
            }
            return null;
        }
        finally {
            // The cursor is closed on every path, including the returns inside the try.
            cursor.close();
        }
    }
}
