/*
 * Runnable that performs one static SecureStorage operation on the storage field, chosen by the
 * action code fixed at construction.
 */
package unnamed;

import com.melronix.persistance.SecureStorage;

public final class SecureStorageAction implements Runnable {

    /**
     * Must be assigned before run, since it is passed to whichever call the action selects.
     */
    public SecureStorage storage;

    public final int action;

    public SecureStorageAction(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                SecureStorage.initialize(storage);
                break;
            case 1:
                SecureStorage.load(storage);
                break;
            case 2:
                SecureStorage.save(storage);
                break;
            case 3:
                SecureStorage.clear(storage);
                break;
            case 4:
                SecureStorage.lock(storage);
                break;
            // Any code other than 0 to 4, including negatives, falls through to unlock.
            default:
                SecureStorage.unlock(storage);
                break;
        }
    }
}
