package unnamed;

/**
 * Holds log tags.
 */
public abstract class LogTags {

    /**
     * Log tag taken from the simple name of {@link ApplicationHolder}.
     */
    public static final String TAG = ApplicationHolder.class.getSimpleName();
}
