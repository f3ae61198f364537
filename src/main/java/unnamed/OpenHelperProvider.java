/*
 * Declares one method that supplies a SupportSQLiteOpenHelper.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
