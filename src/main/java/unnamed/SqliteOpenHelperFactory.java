/*
 * Builds an SQLite open helper from a configuration without opening anything. The configuration
 * values are copied into the helper, and the helper's delegate is created from a thunk that refers
 * back to the helper.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.invoke.VarHandle;

public final class SqliteOpenHelperFactory implements androidx.sqlite.db.b {
    @Override  // androidx.sqlite.db.b
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        LazyOpenHelper helper = new LazyOpenHelper();
        // The single-letter configuration fields are copied in declaration order into named helper
        // fields.
        helper.context = configuration.a;
        helper.name = configuration.b;
        helper.callback = configuration.c;
        helper.useNoBackupDirectory = configuration.d;
        helper.allowDataLossOnRecovery = configuration.e;
        FactoryThunk thunk = new FactoryThunk(22);
        thunk.helper = helper;
        // The first fence keeps the field writes from being reordered after the delegate store,
        // and the second does the same before the helper is returned, so another thread that sees
        // the helper also sees its fields.
        VarHandle.storeStoreFence();
        helper.delegate = kotlin.a.a(thunk);
        VarHandle.storeStoreFence();
        return helper;
    }
}
