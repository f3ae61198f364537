package unnamed;

/**
 * Companion of FileAttachmentItem; it holds no state.
 */
public final class FileAttachmentCompanion {}
