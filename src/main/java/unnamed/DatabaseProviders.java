package unnamed;

import com.melronix.persistance.MelronixDatabase;

import javax.inject.Provider;

/**
 * Hands out the database it was given to a local data source; kind names the data source it was made for
 * (0 the roles, 1 the lists), both get the same database.
 */
public final class DatabaseProviders implements Provider {
    public final int kind;
    public MelronixDatabase database;

    public DatabaseProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this.database;
    }
}
