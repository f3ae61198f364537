/*
 * Immutable-style value record for a file: id, name, extension, size and an optional MentionedText
 * caption. Equality checks every field, and the hash mixes the same fields with the usual
 * multiply-by-31 chain, so equal objects hash equally.
 */
package unnamed;

public final class FileData2 implements LocationState {
    public String fileId;
    public String fileName;
    public String extension;
    public int size;
    public MentionedText caption;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only FileData2 instances can be equal; the checks then run field by field and return
        // false at the first mismatch.
        if (!(obj instanceof FileData2)) {
            return false;
        }
        FileData2 fileData = (FileData2) obj;
        if (!TextUtils2.safeEquals(this.fileId, fileData.fileId)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.fileName, fileData.fileName)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.extension, fileData.extension)) {
            return false;
        }
        // Size is compared as a primitive int, while the string and caption fields go through
        // `safeEquals`.
        if (this.size != fileData.size) {
            return false;
        }
        return TextUtils2.safeEquals(this.caption, fileData.caption);
    }

    public final int hashCode() {
        // Strings are combined in the same order as in equals. For example, with hashes a, b and c
        // for id, name and extension, size s and no caption, the result is
        // ((((a*31+b)*31+c)*31)+s)*31 + 0. Integer overflow simply wraps.
        int hash = ((this.fileId.hashCode() * 31) + this.fileName.hashCode()) * 31;
        int max = (hash + this.extension.hashCode()) * 31;
        max = (max + this.size) * 31;
        // A null caption contributes 0, so records that differ only by a missing caption still
        // hash consistently with equals.
        return max + (this.caption == null ? 0 : this.caption.hashCode());
    }

    public final String toString() {
        String fileId = this.fileId;
        String fileName = this.fileName;
        String extension = this.extension;
        int size = this.size;
        MentionedText mentionedText = this.caption;
        // The helper starts the text with the id, file name and extension label; the remaining
        // fields are appended one by one.
        StringBuilder buildStringBuilder = StringFormatter.buildStringBuilder("File(id=", fileId, ", fileName=", fileName,
                ", extension=");
        buildStringBuilder.append(extension);
        buildStringBuilder.append(", size=");
        buildStringBuilder.append(size);
        buildStringBuilder.append(", caption=");
        buildStringBuilder.append(mentionedText);
        buildStringBuilder.append(")");
        return buildStringBuilder.toString();
    }
}
