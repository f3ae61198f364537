/*
 * Holds the descriptive fields of one attachment: its asset path, id, type, name, extension and
 * size. Fields are public and mutable, so they are filled either directly after the no-argument
 * constructor or all at once by the full constructor. Equality and hashing both cover all six
 * fields, so instances with the same values match in hash-based collections.
 */
package unnamed;

import com.melronix.openmedia.data.model.AttachmentType;

public final class AttachmentInfo {
    public String assetPath;
    public long attachmentId;
    public AttachmentType attachmentType;
    public String assetName;
    public String assetExtension;
    public long assetSize;

    public AttachmentInfo() {
    }

    public AttachmentInfo(String assetPath, long attachmentId, AttachmentType attachmentType, String assetName,
            String assetExtension, long assetSize) {
        this.assetPath = assetPath;
        this.attachmentId = attachmentId;
        this.attachmentType = attachmentType;
        this.assetName = assetName;
        this.assetExtension = assetExtension;
        this.assetSize = assetSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttachmentInfo)) return false;
        AttachmentInfo other = (AttachmentInfo) o;
        // Path, name and extension must be non-null here because equals is called on them; the
        // type is compared by identity, as enum constants are.
        return assetPath.equals(other.assetPath) && attachmentId == other.attachmentId && attachmentType == other.attachmentType && assetName.equals(other.assetName) && assetExtension.equals(other.assetExtension) && assetSize == other.assetSize;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order with multiplier 31: path and id first, then type, then
        // name and extension through the helpers, with the size hash added last; null path, name,
        // extension or type throws here.
        int hash = (attachmentType.hashCode() + BuilderUtils.hashLongMix(assetPath.hashCode() * 31, 31, attachmentId)) * 31;
        return Long.hashCode(assetSize) + ExceptionMessages.hashStringMix(ExceptionMessages.hashStringMix(hash, 31, assetName), 31, assetExtension);
    }

    @Override
    public final String toString() {
        AttachmentType attachmentType = this.attachmentType;
        // The printed form begins with "Attachment(" and lists the fields in declaration order.
        StringBuilder sb = new StringBuilder("Attachment(assetPath=");
        sb.append(this.assetPath);
        sb.append(", attachmentId=");
        sb.append(this.attachmentId);
        sb.append(", attachmentType=");
        sb.append(attachmentType);
        sb.append(", assetName=");
        sb.append(this.assetName);
        CommonUtils.appendAll(sb, ", assetExtension=", this.assetExtension, ", assetSize=");
        return BuilderUtils.appendLongString(this.assetSize, ")", sb);
    }
}
