/*
 * Keeps up to ten recent search queries in SharedPreferences as one string joined with "|", newest
 * first.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public final class RecentSearches {
    public SharedPreferences prefs;

    public final void addRecentSearch(String query) {
        SharedPreferences sharedPreferences = this.prefs;
        // Empty queries are ignored; a null query throws NullPointerException, and so do unset
        // prefs for any non-empty query.
        if (query.length() == 0) {
            return;
        }
        String string = sharedPreferences.getString("recent_searches", null);
        Iterable stored = (Iterable) (string != null ? TextSplitter.split(string, new String[]{"|"}) : EmptyList.INSTANCE);
        ArrayList filtered = new ArrayList();
        // Dropping earlier copies of the query and then inserting it at index 0 moves a repeated
        // search to the front instead of duplicating it.
        for (Object item : stored) {
            if (!TextUtils2.safeEquals((String) item, query)) {
                filtered.add(item);
            }
        }
        ArrayList updated = new ArrayList(filtered);
        updated.add(0, query);
        // One removal suffices while the stored list holds at most ten entries: ten other entries
        // plus the new one give eleven, and the oldest is dropped.
        if (updated.size() > 10) {
            updated.remove(CollectionsKt.getLastIndex(updated));
        }
        sharedPreferences.edit().putString("recent_searches", CollectionJoiner.join(updated, "|", null, null, null, 62)).apply();
    }
}
