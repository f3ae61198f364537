package unnamed;

/**
 * The content of a chat message (ChatMessage.content): ImageContent, FileAttachmentData and the
 * other attachment contents AttachmentMapper builds. Callers only test and cast its implementations.
 */
public interface FileData {
}
