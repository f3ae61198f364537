/*
 * Maps attachment statuses to their enum ordinals and back, with -1 standing for null in both
 * directions.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IAttachmentAsset;

public class AttachmentStatusConverter {

    public int fromType(IAttachmentAsset.AttachmentStatus attachmentType) {
        return attachmentType == null ? -1 : attachmentType.ordinal();
    }

    public IAttachmentAsset.AttachmentStatus toType(int i) {
        // Any other int indexes values() directly, so an out-of-range number throws.
        return i == -1 ? null : IAttachmentAsset.AttachmentStatus.values()[i];
    }
}
