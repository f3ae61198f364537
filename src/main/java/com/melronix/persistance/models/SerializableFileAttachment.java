package com.melronix.persistance.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.entities.IAttachmentFile;

/**
 * Represents the file attachment content
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "v",
        "id",
        "name",
        "size",
        "type",
        "extension",
        "origin"
})
public class SerializableFileAttachment {

    // This field is final, so Jackson can only fill it through the field itself. Any value set by
    // the constructor is what gets written out.
    @JsonProperty("v")
    public final String mV;

    @JsonProperty("id")
    public String mId;

    @JsonProperty("extension")
    public String mExtension;

    @JsonProperty("name")
    public String mName;

    @JsonProperty("origin")
    public String mOrigin;

    @JsonProperty("size")
    public Integer mSize;

    @JsonProperty("type")
    public String mType;

    // Every new instance starts at version "2" with type "file". importData later replaces the
    // type with the source's value, even when that value is null.
    public SerializableFileAttachment() {
        mV = "2";
        mType = "file";
    }

    /**
     * Gets the asset ID of the attachment.
     */
    @JsonProperty("id")
    public String getAssetId() {
        return mId;
    }

    /**
     * Gets the file extension of the file.
     */
    @JsonProperty("extension")
    public String getExtension() {
        return mExtension;
    }

    /**
     * Gets the name of the file.
     */
    @JsonProperty("name")
    public String getName() {
        return mName;
    }

    /**
     * Gets the origin of the file.
     */
    @JsonProperty("origin")
    public String getOrigin() {
        return mOrigin;
    }

    /**
     * Gets the size of the file.
     */
    @JsonProperty("size")
    public Integer getSize() {
        return mSize;
    }

    /**
     * Gets the type of the attachment, "file" by default.
     */
    @JsonProperty("type")
    public String getType() {
        return mType;
    }

    /**
     * Sets the asset ID of the attachment.
     */
    @JsonProperty("id")
    public void setAssetId(String mId) {
        this.mId = mId;
    }

    /**
     * Sets the file extension of the file.
     */
    @JsonProperty("extension")
    public void setExtension(String mExtension) {
        this.mExtension = mExtension;
    }

    /**
     * Sets the name of the file.
     */
    @JsonProperty("name")
    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * Sets the origin of the file.
     */
    @JsonProperty("origin")
    public void setOrigin(String mOrigin) {
        this.mOrigin = mOrigin;
    }

    /**
     * Sets the size of the file.
     */
    @JsonProperty("size")
    public void setSize(Integer mSize) {
        this.mSize = mSize;
    }

    /**
     * Sets the type of the attachment.
     */
    @JsonProperty("type")
    public void setType(String mType) {
        this.mType = mType;
    }

    // Overwrites all fields except the version. A null type from the source clears the "file"
    // default.
    public void importData(IAttachmentFile attachmentFile) {

        setAssetId(attachmentFile.getAssetId());
        setName(attachmentFile.getName());
        setExtension(attachmentFile.getExtension());
        setOrigin(attachmentFile.getOrigin());
        setSize(attachmentFile.getSize());
        setType(attachmentFile.getType());
    }

    // Type and version are not checked. Only the five fields taken from the asset must be present
    // for the attachment to count as valid.
    public boolean isValid() {
        return getAssetId() != null && getName() != null && getExtension() != null && getOrigin() != null && getSize() != null;
    }
}
