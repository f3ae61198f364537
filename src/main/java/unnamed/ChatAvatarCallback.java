package unnamed;

/**
 * Told once a chat avatar has been put on its view, or at once when there is no image to load.
 */
public interface ChatAvatarCallback {
    void onLoaded();
}
