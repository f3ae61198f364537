/*
 * Maps an optional instance name to one shared database helper for each derived database name. The
 * helper is created and cached the first time a name is asked for, and later calls with the same
 * name return that same object from a static map.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class AmplitudeDatabaseCache {
    public static final LinkedHashMap databases = new LinkedHashMap();

    public static AmplitudeDatabaseHelper getDatabase(Context context, String str) {
        String lowerCase;
        if (str != null) {
            Locale locale = Locale.getDefault();
            lowerCase = str.toLowerCase(locale);
        } else {
            lowerCase = null;
        }
        // The name is lowercased with the default locale. A null name, an empty name or
        // "$default_instance" gives the base name; any other name is appended after an underscore,
        // so "Main" becomes "com.amplitude.api_main".
        String str2 = (lowerCase == null || lowerCase.length() == 0 || lowerCase.equals("$default_instance")) ? "com.amplitude.api" : "com.amplitude.api_".concat(lowerCase);
        LinkedHashMap linkedHashMap = databases;
        AmplitudeDatabaseHelper helper = (AmplitudeDatabaseHelper) linkedHashMap.get(str2);
        // On a miss the helper is built with version 4, given the file path for that name and
        // stored under it.
        if (helper == null) {
            helper = new AmplitudeDatabaseHelper(context, str2, null, 4);
            File databasePath = context.getDatabasePath(str2);
            helper.file = databasePath;
            helper.version = 4;
            linkedHashMap.put(str2, helper);
        }
        return helper;
    }
}
