/*
 * Looks up a Uri and returns the resulting Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
   Cursor lookupUri(Uri uri);
}
