package unnamed;

import android.os.Looper;

public abstract class MainThread {

    /**
     * Computed once when the class loads. It stays -1 if reading it threw.
     */
    public static final long mainThreadId = safeId();

    /**
     * Reads the id of the main thread.
     *
     * @return the id, or -1 if it cannot be read
     */
    private static long safeId() {
        long id = -1;

        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignored) {

        }

        return id;
    }

}
