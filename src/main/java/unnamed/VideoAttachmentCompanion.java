package unnamed;

/**
 * Companion of VideoAttachmentItem; it holds no state.
 */
public final class VideoAttachmentCompanion {}
