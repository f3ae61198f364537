/*
 * Holds an attachment's asset file path and size in plain fields behind overridden getters and
 * setters. It passes construction unchanged to BaseAssetAttachmentModel and renders as a
 * video-camera emoji followed by a space.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.entities.IAttachmentVisual;
import com.melronix.persistance.MelronixDatabase;

public class VideoAttachmentModel extends BaseAssetAttachmentModel implements IAttachmentVisual {
  private String mPath;
  protected long mSize;

  public VideoAttachmentModel(Attachment attachment, MelronixDatabase melronixDatabase,
	  ObjectMapper objectMapper) {
    super(attachment, melronixDatabase, objectMapper);
  }

  @Override
  public String getAssetFilePath() {
	return mPath;
  }

  @Override
  public void setAssetFilePath(String path) {
    this.mPath = path;
  }

  @Override
  public long getSize() {
    return mSize;
  }

  @Override
  public void setSize(long size) {
    this.mSize = size;
  }

  @Override
  public String toEmoji() {
    return "📹 ";
  }
}
