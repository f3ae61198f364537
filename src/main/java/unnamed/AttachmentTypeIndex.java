package unnamed;

import com.melronix.core.entities.IAttachment;

/**
 * Switch map of the reactions screen's attention message (SwitchRunnable case 4): the first
 * attachment's type picks the item, 1 a photo, 2 a video, 3 a file; every other type stays 0 and
 * is shown as a plain message item.
 */
public abstract class AttachmentTypeIndex {
    public static final int[] $SwitchMap$com$melronix$core$entities$IAttachment$AttachmentType;

    static {
        int[] mapping = new int[IAttachment.AttachmentType.values().length];
        mapping[IAttachment.AttachmentType.PHOTO.ordinal()] = 1;
        mapping[IAttachment.AttachmentType.VIDEO.ordinal()] = 2;
        mapping[IAttachment.AttachmentType.FILE.ordinal()] = 3;
        $SwitchMap$com$melronix$core$entities$IAttachment$AttachmentType = mapping;
    }
}
