/*
 * Maps a MIME type string to one of four attachment categories: photo, video, sound or generic
 * file.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.melronix.core.entities.IAttachment;

public abstract class AttachmentTypeResolver {
    public static IAttachment.AttachmentType getAttachmentType(String mimeType) {
        // Checks run in order photo, video, sound; anything unmatched, including null, becomes
        // FILE. The gif test is a case-sensitive substring match, so "image/gif" is a photo, while
        // "video/webm" falls to FILE.
        return (Intrinsics.areEqual(mimeType, "image/jpeg") || (mimeType != null && StringsKt.contains(mimeType, "gif", false)) || Intrinsics.areEqual(mimeType, "image/webp") || Intrinsics.areEqual(mimeType, "image/heic") || Intrinsics.areEqual(mimeType, "image/heif")) ? IAttachment.AttachmentType.PHOTO : (Intrinsics.areEqual(mimeType, "video/mp4") || Intrinsics.areEqual(mimeType, "video/quicktime")) ? IAttachment.AttachmentType.VIDEO : (Intrinsics.areEqual(mimeType, "audio/mpeg") || Intrinsics.areEqual(mimeType, "audio/ogg")) ? IAttachment.AttachmentType.SOUND : IAttachment.AttachmentType.FILE;
    }
}
