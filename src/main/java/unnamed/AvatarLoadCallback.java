package unnamed;

/**
 * Told once a user avatar load has ended, or at once when the user has no image to load.
 */
public interface AvatarLoadCallback {
    void onComplete();
}
