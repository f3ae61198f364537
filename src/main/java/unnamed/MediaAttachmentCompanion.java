package unnamed;

/**
 * Companion of MediaAttachment; it holds no state.
 */
public final class MediaAttachmentCompanion {}
