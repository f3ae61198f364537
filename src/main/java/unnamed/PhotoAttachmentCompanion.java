package unnamed;

/**
 * Companion of PhotoAttachmentItem; it holds no state.
 */
public final class PhotoAttachmentCompanion {}
