/*
 * javax.inject Provider whose id picks what get returns: id 0 yields the activity's chatsHandler,
 * and any other id builds a new LocalDataStore on each call. The activity must be set before get;
 * with id 0, a null activity makes get throw NullPointerException.
 */
package unnamed;

import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.main.MainActivity;

import javax.inject.Provider;

public final class LocalDataStoreProvider implements Provider {
    public final int id;

    public MainActivity activity;

    public LocalDataStoreProvider(int i) {
        this.id = i;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.id) {
            case 0:
                return this.activity.chatsHandler;
            default:
                MainActivity mainActivity = this.activity;
                int directionBitmask = MainActivity.DEFAULT_FLAG;
                return new LocalDataStore(mainActivity);
        }
    }
}
