/*
 * Reads key/value string pairs from a content provider URI into a map, with one shared loader per
 * URI. getInstance creates a loader and registers its content observer at most once per URI.
 * loadConfiguration runs a fresh query on each call and returns null instead of throwing when the
 * provider cannot be read.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ContentConfigLoader {
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
    public static final String[] projection = {"key", "value"};
    public volatile HashMap cachedMap;
    public final Object cacheLock = new Object();
    public final Object observerLock = new Object();
    public final ArrayList observers = new ArrayList();
    public final ContentChangeObserver2 observer;
    public final ContentResolver resolver;
    public final Uri uri;

    private ContentConfigLoader(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
        this.observer = new ContentChangeObserver2(this, null);
    }

    public static ContentConfigLoader getInstance(ContentResolver contentResolver, Uri uri) {
        ConcurrentHashMap concurrentHashMap = instances;
        ContentConfigLoader contentConfigLoader = (ContentConfigLoader) concurrentHashMap.get(uri);
        if (contentConfigLoader != null) {
            return contentConfigLoader;
        }
        ContentConfigLoader contentConfigLoader2 = new ContentConfigLoader(contentResolver, uri);
        // Two threads may both build a loader; putIfAbsent keeps only the first, and the other
        // thread returns that winner without registering its own observer.
        ContentConfigLoader contentConfigLoader3 = (ContentConfigLoader) concurrentHashMap.putIfAbsent(uri, contentConfigLoader2);
        if (contentConfigLoader3 != null) {
            return contentConfigLoader3;
        }
        ContentConfigLoader contentConfigLoader4 = contentConfigLoader2;
        // Only the stored instance registers, and with notifyForDescendants false, so changes
        // under child URIs of this one are not reported.
        contentConfigLoader4.resolver.registerContentObserver(contentConfigLoader4.uri, false, contentConfigLoader4.observer);
        return contentConfigLoader2;
    }

    public final HashMap loadConfiguration() {
        try {
            HashMap hashMap = new HashMap();
            // Column 0 is the key and column 1 the value, in projection order; when two rows share
            // a key, the later row's value wins.
            Cursor query = this.resolver.query(this.uri, projection, null, null, null);
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        hashMap.put(query.getString(0), query.getString(1));
                    }
                } finally {
                    query.close();
                }
            }
            return hashMap;
        } catch (SQLiteException | SecurityException e) {
            // A provider or permission failure yields null, which differs from the empty map
            // returned for a null cursor or a query with no rows.
            Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
            return null;
        }
    }
}
