/*
 * Builds a lookup table once, at class load, that maps IAttachment.AttachmentType ordinals to the
 * case numbers 1 to 9.
 */
package unnamed;

import com.melronix.core.entities.IAttachment;

public abstract class AttachmentTypeMapping {
    public static final int[] $SwitchMap$com$melronix$core$entities$IAttachment$AttachmentType;

    static {
        // The size comes from the enum's values at runtime, so any constant not listed below keeps
        // the value 0.
        int[] mapping = new int[IAttachment.AttachmentType.values().length];
        // Each constant is looked up in its own try. If one no longer exists at runtime, its
        // NoSuchFieldError is swallowed and the other entries are still filled. For example,
        // PHOTO's ordinal slot holds 4.
        try {
            mapping[IAttachment.AttachmentType.SOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IAttachment.AttachmentType.CALENDAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IAttachment.AttachmentType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IAttachment.AttachmentType.PHOTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IAttachment.AttachmentType.LOCATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IAttachment.AttachmentType.FILE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IAttachment.AttachmentType.INTERACTIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IAttachment.AttachmentType.LIVE_LOCATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IAttachment.AttachmentType.MAP_OVERLAY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every entry has been attempted.
        $SwitchMap$com$melronix$core$entities$IAttachment$AttachmentType = mapping;
    }
}
