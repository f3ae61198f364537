/*
 * Abstract base joining SupportSQLiteOpenHelper and OpenHelperProvider, with no members of its
 * own.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class BaseSqliteOpenHelper implements SupportSQLiteOpenHelper, OpenHelperProvider {
}
