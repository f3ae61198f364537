/*
 * Value holder for a file attachment. equals, hashCode and toString all cover the same five
 * fields: id, name, extension, size and caption.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FileAttachmentData implements FileData {
  public String fileId;
  public String fileName;
  public String extension;
  public int size;
  public Caption caption;

  @Override
  public final boolean equals(Object other) {
    // Two instances are equal only if all five fields match; string and caption fields are
    // compared null-tolerantly through Intrinsics.areEqual.
    if (this == other) {
      return true;
    } else if (!(other instanceof FileAttachmentData)) {
      return false;
    } else {
      FileAttachmentData data = (FileAttachmentData) other;
      if (!Intrinsics.areEqual(this.fileId, data.fileId)) {
         return false;
      } else if (!Intrinsics.areEqual(this.fileName, data.fileName)) {
         return false;
      } else if (!Intrinsics.areEqual(this.extension, data.extension)) {
         return false;
      } else if (this.size != data.size) {
         return false;
      } else if (!Intrinsics.areEqual(this.caption, data.caption)) {
         return false;
      } else {
         return true;
      }
   }
  }

  @Override
  public final int hashCode() {
    // fileId is dereferenced directly, so hashing requires a non-null id, while equals accepts
    // null ids. The id's hash is scaled by 31 and then folded with fileName, extension and size
    // through the same multiplier.
    int hash = HashCodes.mixString(HashCodes.mixString(this.fileId.hashCode() * 31, 31, this.fileName), 31, this.extension);
    hash = HashCodes.mixInt(this.size, hash, 31);
    Caption caption = this.caption;
    int captionHash;
    // A null caption adds 0, matching equals, where two null captions count as equal.
    if (caption == null) {
      captionHash = 0;
    } else {
      captionHash = caption.hashCode();
    }

    hash += captionHash;
    return hash;
  }

  @Override
  public final String toString() {
    String fileId = this.fileId;
    String fileName = this.fileName;
    String extension = this.extension;
    int size = this.size;
    Caption caption = this.caption;
    // Produces the form File(id=…, fileName=…, extension=…, size=…, caption=…), with a null
    // caption printed as null.
    StringBuilder builder = StringConcat.builderOf("File(id=", fileId, ", fileName=", fileName, ", extension=");
    builder.append(extension);
    builder.append(", size=");
    builder.append(size);
    builder.append(", caption=");
    builder.append(caption);
    builder.append(")");
    return builder.toString();
  }
}
