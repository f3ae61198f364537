/*
 * Writes six Open Graph fields of a parsed result into the app's private SharedPreferences file,
 * named after the package with a _preferences suffix. Each field is stored as a string under a key
 * that TextUtils2.concatWithPrefix builds from key and a per-field prefix.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import com.kedia.ogparser.OpenGraphResult;

public final class OgPreferenceStore {
    public static final OgPreferenceStoreCompanion Companion = new OgPreferenceStoreCompanion();
    public final SharedPreferences prefs;

    public OgPreferenceStore(ContextWrapper context) {
        String packageName = context.getPackageName();

        SharedPreferences p = context.getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE);
        p.getClass();
        this.prefs = p;
    }

    public final void saveOgData(OpenGraphResult data, String key) {
        // String.valueOf turns a null field into the text "null", so a missing field is stored as
        // that string rather than removed.
        String title = String.valueOf(data.title);
        SharedPreferences editor1 = prefs;
        // Each field gets its own edit and apply, so the six writes are separate commits, not one
        // batch. A reader may briefly see some fields updated and others not.
        editor1.edit().putString(TextUtils2.concatWithPrefix(key, "Og_Parser_title_"), title).apply();

        String description = String.valueOf(data.description);
        editor1.edit().putString(TextUtils2.concatWithPrefix(key, "Og_Parser_description_"), description).apply();

        String image = String.valueOf(data.image);
        editor1.edit().putString(TextUtils2.concatWithPrefix(key, "Og_Parser_image_"), image).apply();

        String siteName = String.valueOf(data.siteName);
        editor1.edit().putString(TextUtils2.concatWithPrefix(key, "Og_Parser_site_name_"), siteName).apply();

        String type = String.valueOf(data.type);
        editor1.edit().putString(TextUtils2.concatWithPrefix(key, "Og_Parser_type_"), type).apply();

        String url = String.valueOf(data.url);
        editor1.edit().putString(TextUtils2.concatWithPrefix(key, "Og_Parser_url_"), url).apply();
    }
}
