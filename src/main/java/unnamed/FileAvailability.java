package unnamed;

/**
 * Told when its owner stops (SharedFlagPolicy.onStop).
 */
public interface FileAvailability {
    void onStop();
}
