package unnamed;

import com.melronix.core.entities.IAttachment;
import com.melronix.messenger.uicomponents.ChipView;
import com.melronix.persistance.models.Attachment;

import java.io.File;
import java.util.Comparator;

/**
 * Orders mention chips by their start position in the text, so their spans are applied front to
 * back. kind is the site's label: 26 (MessageTextView's message text) and 27 (MentionUtils'
 * composer text) both order ChipView chips; 19 (AttachmentMapper) orders a message's attachments
 * for its bubble, a live location before the place sent with it; 20 (AvatarUtils.trimCache) orders
 * cached avatar files oldest first, so the oldest are deleted first.
 */
public final class FileComparator implements Comparator {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 19:
                return Boolean.compare(((Attachment) b).attachmentType == IAttachment.AttachmentType.LIVE_LOCATION,
                        ((Attachment) a).attachmentType == IAttachment.AttachmentType.LIVE_LOCATION);
            case 20:
                return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
            case 26:
            case 27:
                return Integer.compare(((ChipView) a).getStartPosition(), ((ChipView) b).getStartPosition());
            default:
                throw new IllegalArgumentException("FileComparator kind " + kind + " is not written");
        }
    }
}
