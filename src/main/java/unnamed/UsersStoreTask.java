/*
 * Runnable that hands its users list to a UsersLocalStore: kind 0 stores user profiles, and any
 * other kind writes a users batch.
 */
package unnamed;

import com.melronix.persistance.models.UsersLocalStore;

import java.util.ArrayList;

public final class UsersStoreTask implements Runnable {

    /**
     * store and users are set after construction and must both be ready before run.
     */
    public UsersLocalStore store;

    public ArrayList users;

    public final int kind;

    public UsersStoreTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UsersLocalStore.storeUserProfilesTask(store, users);
                break;
            default:
                UsersLocalStore.writeUsersBatchTask(store, users);
                break;
        }
    }
}
