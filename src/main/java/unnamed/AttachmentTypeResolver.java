package unnamed;

import com.melronix.core.entities.IAttachment;

public abstract class AttachmentTypeResolver {
    /**
     * Matches exact MIME types, except that any string containing "gif" is treated as a photo;
     * null and unknown types become FILE.
     */
    public static IAttachment.AttachmentType getAttachmentType(String str) {
        return (mj6.d(str, "image/jpeg") || (str != null && gtc.n(str, "gif", false)) || mj6.d(str, "image/webp") || mj6.d(str, "image/heic") || mj6.d(str, "image/heif")) ? IAttachment.AttachmentType.PHOTO : (mj6.d(str, "video/mp4") || mj6.d(str, "video/quicktime")) ? IAttachment.AttachmentType.VIDEO : (mj6.d(str, "audio/mpeg") || mj6.d(str, "audio/ogg")) ? IAttachment.AttachmentType.SOUND : IAttachment.AttachmentType.FILE;
    }
}
