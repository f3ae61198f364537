package com.melronix.persistance.models;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.persistance.MelronixDatabase;

import unnamed.StringFormat;

public abstract class BaseAssetAttachmentModel extends BaseAttachmentModel
        implements IAttachmentAsset {

    protected String mAssetUri;

    protected AttachmentStatus mAttachmentStatus;

    public BaseAssetAttachmentModel(Attachment attachment, MelronixDatabase database,
                                    ObjectMapper objectMapper) {
        super(attachment, database, objectMapper);
        // The super constructor already set this through parse, so this line assigns the same raw
        // value again.
        mAssetUri = attachment.attachmentDataOrUrl;
        mAttachmentStatus = attachment.attachmentStatus;
    }

    @Override
    public String getAssetId() {
        return mAssetUri.replaceFirst("asset:///", "");
    }

    @Override
    public String getAssetUri() {
        return mAssetUri;
    }

    @Override
    public AttachmentStatus getStatus() {
        return mAttachmentStatus;
    }

    @Override
    public void parse(String content) {
        setAssetUri(content);
    }

    @Override
    public String serialize() {
        return getAssetUri();
    }

    @Override
    public void setAssetId(String assetId) {
        mAssetUri = StringFormat
                .concatPair("asset:///", assetId);
    }

    @Override
    public void setAssetUri(String assetUri) {
        mAssetUri = assetUri;
    }

    @Override
    public void setStatus(AttachmentStatus status) {
        mAttachmentStatus = status;
    }
}
