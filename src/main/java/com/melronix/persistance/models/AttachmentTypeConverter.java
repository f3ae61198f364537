/*
 * Maps attachment types to their enum ordinals and back, with no special value for null.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IAttachment;

public class AttachmentTypeConverter {

    public int fromType(IAttachment.AttachmentType attachmentType) {
        return attachmentType.ordinal();
    }

    public IAttachment.AttachmentType toType(int i) {
        return IAttachment.AttachmentType.values()[i];
    }
}
