/*
 * Holds a file attachment's asset id, name, extension, origin, size and type in its own fields,
 * while status is read from and written to the wrapped Attachment. parse fills the fields from
 * JSON through a SerializableFileAttachment. serialize copies this object into one with importData
 * and writes it back to JSON. Both use the inherited mObjectMapper.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.MelronixDatabase;

import java.io.IOException;

public class FileAttachmentModel extends BaseAssetAttachmentModel implements IAttachmentFile {

  private static final String TAG = FileAttachmentModel.class.getSimpleName();

  private String          mAssetId;
  private String          mName;
  private String          mExtension;
  private String          mOrigin;
  /**
   * Boxed and unset until parse or setSize runs, so getSize reports 0 for a missing size.
   */
  private Integer         mSize;
  /**
   * Defaults to "file" until parse or setType replaces it; a parsed null type replaces it too.
   */
  private String          mType = "file";

  public FileAttachmentModel(Attachment attachment, MelronixDatabase database,
                             ObjectMapper objectMapper) {
    super(attachment, database, objectMapper);
  }

  @Override
  public String getAssetId() {
    return mAssetId;
  }

  @Override
  public String getExtension() {
    return mExtension;
  }

  @Override
  public String getName() {
    return mName;
  }

  @Override
  public String getOrigin() {
    return mOrigin;
  }

  @Override
  public int getSize() {
    return mSize == null ? 0 : mSize;
  }

  @Override
  public IAttachmentAsset.AttachmentStatus getStatus() {
    return mAttachment.attachmentStatus;
  }

  @Override
  public String getType() {
    return mType;
  }

  @Override
  public void parse(String json) {
    // A null JSON leaves every field unchanged rather than clearing it.
    if (json == null) {
      return;
    }

    try {
      SerializableFileAttachment fileAttachment = mObjectMapper.readerFor(SerializableFileAttachment.class).readValue(json);

      // The setters run only after the whole JSON has been read, so a parse failure leaves the
      // previous values in place and is only logged.
      setAssetId(fileAttachment.getAssetId());
      setName(fileAttachment.getName());
      setExtension(fileAttachment.getExtension());
      setOrigin(fileAttachment.getOrigin());
      setSize(fileAttachment.getSize());
      setType(fileAttachment.getType());
    } catch (IOException e) {
      Logger.error(TAG, "Could not parse calendar attachment");
    }
  }

  @Override
  public String serialize() {
    try {
      SerializableFileAttachment fileAttachment = new SerializableFileAttachment();
      fileAttachment.importData(this);
      return mObjectMapper.writerFor(SerializableFileAttachment.class).writeValueAsString(fileAttachment);
    } catch (JsonProcessingException e) {
      Logger.error(TAG, "Could not serialize file attachment");
      // Callers get null, not an exception, when writing fails.
      return null;
    }
  }

  @Override
  public void setAssetId(String assetId) {
    this.mAssetId = assetId;
  }

  @Override
  public void setExtension(String extension) {
    this.mExtension = extension;
  }

  @Override
  public void setName(String name) {
    this.mName = name;
  }

  @Override
  public void setOrigin(String origin) {
    this.mOrigin = origin;
  }

  @Override
  public void setSize(int size) {
    this.mSize = size;
  }

  @Override
  public void setStatus(IAttachmentAsset.AttachmentStatus status) {
    // Status is kept on the Attachment object rather than in a field of this model.
    mAttachment.attachmentStatus = status;
  }

  @Override
  public void setType(String type) {
    this.mType = type;
  }

  @Override
  public String toEmoji() {
    return "📁 ";
  }

}
