/*
 * Treats a sound attachment as a BaseAssetAttachmentModel built from the same three arguments. Its
 * only behavior of its own is toEmoji, which returns a fixed emoji string followed by a space.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.persistance.MelronixDatabase;

public class SoundAttachmentModel extends BaseAssetAttachmentModel implements IAttachmentAsset {

    @SuppressWarnings("unused")
    private static final String TAG = "SoundAttachmentModel";

    public SoundAttachmentModel(Attachment attachment, MelronixDatabase database, ObjectMapper objectMapper) {
        super(attachment, database, objectMapper);

    }

    @Override
    public String toEmoji() {
        return "\uD83C\uDFA4 ";
    }
}
