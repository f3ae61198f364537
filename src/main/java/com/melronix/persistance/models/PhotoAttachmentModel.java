/*
 * Holds a photo attachment's file path and size in plain fields that are read and written through
 * the visual attachment interface, on top of the base asset attachment model, and copies the
 * stored attachment row's status into the model as soon as it is built.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.entities.IAttachmentVisual;
import com.melronix.persistance.MelronixDatabase;

/**
 * A photo attachment.
 *
 */
public class PhotoAttachmentModel extends BaseAssetAttachmentModel implements IAttachmentVisual {
    private static final String TAG = "PhotoAttachmentModel";
    protected long mSize;
    private String mPath;

    public PhotoAttachmentModel(final Attachment attachment, final MelronixDatabase database,
            final ObjectMapper objectMapper) {
        super(attachment, database, objectMapper);

        // The base constructor runs first, so the status is taken from the row that was passed in
        // and is set before any caller sees the model.
        setStatus(attachment.attachmentStatus);
    }

    @Override
    public String getAssetFilePath() {
        return mPath;
    }

    @Override
    public long getSize() {
        return this.mSize;
    }

    @Override
    public void setAssetFilePath(final String path) {
        mPath = path;
    }

    @Override
    public void setSize(long size) {
        mSize = size;
    }

    @Override
    public String toEmoji() {
        return "\uD83D\uDCF7 ";
    }
}
