/*
 * Extends attachments with an asset URI, an asset id and an upload status.
 */
package com.melronix.core.entities;

public interface IAttachmentAsset extends IAttachment {

    /**
     * Constant prefix for asset identifiers, implicitly public static final.
     */
    String ASSET_ID_PREFIX = "asset:///";

    String getAssetUri();

    void setAssetUri(String assetUri);

    String getAssetId();

    void setAssetId(String assetId);

    void setStatus(AttachmentStatus status);

    AttachmentStatus getStatus();

    enum AttachmentStatus {
        RECEIVED,
        CREATED,
        UPLOADING,
        FAILED,
        UPLOADED
    }
}
