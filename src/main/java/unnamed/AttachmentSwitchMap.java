package unnamed;

import com.melronix.core.entities.IAttachment;

/**
 * Switch map of the push notification's attachment emoji (NotificationCodecHub.showNotification):
 * every attachment type maps to its declaration position plus one (SOUND 1, CALENDAR 2, VIDEO 3,
 * PHOTO 4, LOCATION 5, FILE 6, INTERACTIVE 7, LIVE_LOCATION 8, MAP_OVERLAY 9), the case numbers the
 * switch there picks its emoji by.
 */
public abstract class AttachmentSwitchMap {
    public static final int[] $SwitchMap$com$melronix$core$entities$IAttachment$AttachmentType;

    static {
        IAttachment.AttachmentType[] types = IAttachment.AttachmentType.values();
        int[] mapping = new int[types.length];
        for (IAttachment.AttachmentType type : types) {
            mapping[type.ordinal()] = type.ordinal() + 1;
        }
        $SwitchMap$com$melronix$core$entities$IAttachment$AttachmentType = mapping;
    }
}
