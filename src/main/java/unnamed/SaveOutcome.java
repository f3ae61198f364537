package unnamed;

/**
 * How saving a decrypted attachment ended (AttachmentSaveCallback): saved to the gallery, saved to
 * downloads, or failed. The outcome is put into the media viewer's state as its notice.
 */
public interface SaveOutcome {
}
