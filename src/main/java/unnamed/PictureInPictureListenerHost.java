package unnamed;

/**
 * Simple interface for setting and removing
 * on-picture-in-picture-mode-changed- listeners.
 */
public interface PictureInPictureListenerHost {
    /**
     * Adds a new listener to receive updates about the picture-in-picture mode.
     */
    void addOnPictureInPictureModeChangedListener(ValueConsumer2 callback);

    /**
     * Removes a listener from receiving picture-in-picture-mode updates.
     */
    void removeOnPictureInPictureModeChangedListener(ValueConsumer2 callback);
}
