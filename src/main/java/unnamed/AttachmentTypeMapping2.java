/*
 * Builds, once at class load, a table indexed by MediaType ordinal whose entries are case numbers
 * 1 to 4, and publishes it in the only field. Each store sits in its own try that catches
 * NoSuchFieldError, so one failing store leaves the others in place.
 */
package unnamed;

import com.melronix.core.entities.IAttachment;
import com.melronix.openmedia.data.model.MediaType;

public abstract class AttachmentTypeMapping2 {
    /**
     * Its length equals MediaType.values().length; slots 0 to 3 hold 1 to 4, and any later slot
     * stays 0.
     */
    public static final int[] $SwitchMap$com$melronix$openmedia$data$model$MediaType;

    static {
        int[] mediaTypeMap = new int[MediaType.values().length];
        try {
            mediaTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaType type = MediaType.ALL_VISUALS;
            mediaTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MediaType type = MediaType.ALL_VISUALS;
            mediaTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MediaType type = MediaType.ALL_VISUALS;
            mediaTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // In this table PHOTO maps to 1 and VIDEO to 2. The media type table above is the one that is published.
        int[] attachmentTypeMap = new int[IAttachment.AttachmentType.values().length];
        try {
            // Indexed by ordinal, so the entries follow the enum's declaration order.
            attachmentTypeMap[IAttachment.AttachmentType.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            attachmentTypeMap[IAttachment.AttachmentType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melronix$openmedia$data$model$MediaType = mediaTypeMap;
    }
}
