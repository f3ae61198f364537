package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.melronix.core.entities.IAttachment;

public abstract class AttachmentTypeResolver {
    /**
     * Matches exact MIME types, except that any string containing "gif" is treated as a photo;
     * null and unknown types become FILE.
     */
    public static IAttachment.AttachmentType getAttachmentType(String str) {
        return (Intrinsics.areEqual(str, "image/jpeg") || (str != null && StringsKt.contains(str, "gif", false)) || Intrinsics.areEqual(str, "image/webp") || Intrinsics.areEqual(str, "image/heic") || Intrinsics.areEqual(str, "image/heif")) ? IAttachment.AttachmentType.PHOTO : (Intrinsics.areEqual(str, "video/mp4") || Intrinsics.areEqual(str, "video/quicktime")) ? IAttachment.AttachmentType.VIDEO : (Intrinsics.areEqual(str, "audio/mpeg") || Intrinsics.areEqual(str, "audio/ogg")) ? IAttachment.AttachmentType.SOUND : IAttachment.AttachmentType.FILE;
    }
}
