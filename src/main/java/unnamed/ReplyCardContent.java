/*
 * An immutable reply preview made of sender name, optional attachment type and preview text. It
 * provides value equality, a hash consistent with that equality, and a readable toString.
 */
package unnamed;

public final class ReplyCardContent {
    public final String senderName;
    public final DateValidator attachmentType;
    public final String previewText;

    public ReplyCardContent(String str, DateValidator dateValidator, String str2) {
        this.senderName = str;
        this.attachmentType = dateValidator;
        this.previewText = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyCardContent)) {
            return false;
        }
        ReplyCardContent replyCardContent = (ReplyCardContent) obj;
        // senderName and previewText are compared with equals, so they must be non-null, while
        // attachmentType goes through TextUtils2.safeEquals.
        return this.senderName.equals(replyCardContent.senderName) && TextUtils2.safeEquals(this.attachmentType, replyCardContent.attachmentType) && this.previewText.equals(replyCardContent.previewText);
    }

    public final int hashCode() {
        // The hash is computed as (senderName * 31 + attachment) * 31 + previewText, with a null
        // attachment contributing 0. For example, hashes 1, null and 2 give (31 + 0) * 31 + 2 =
        // 963.
        int iHashCode = this.senderName.hashCode() * 31;
        DateValidator imageIfAvailable = this.attachmentType;
        return this.previewText.hashCode() + ((iHashCode + (imageIfAvailable == null ? 0 : imageIfAvailable.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReplyCardContent(senderName=");
        sb.append(this.senderName);
        sb.append(", attachmentType=");
        sb.append(this.attachmentType);
        sb.append(", previewText=");
        return BuilderUtils.appendTwo(sb, this.previewText, ")");
    }
}
