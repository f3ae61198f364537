package unnamed;

/**
 * Type of this role in the merged classes that implement it; no caller uses a member of it.
 */
public interface PostAction {

    /** Runs once the dialog it was given to has ended (ActivityCallback kinds 2 to 4). */
    void runAfterAction();
}
