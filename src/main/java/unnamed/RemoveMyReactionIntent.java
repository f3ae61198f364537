/*
 * Value object carrying chat, message and reaction ids for a remove-reaction report intent;
 * equals, hashCode and toString all use the three fields.
 */
package unnamed;

public final class RemoveMyReactionIntent implements ReportIntent {
    public String chatId;
    public String messageId;
    public String reactionId;

    /** The reaction's emoji name, as the report view model reads it. */
    public final String getEmojiName() {
        return reactionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoveMyReactionIntent)) return false;

        RemoveMyReactionIntent intent = (RemoveMyReactionIntent) o;
        if (!TextUtils2.safeEquals(this.chatId, intent.chatId)) return false;
        if (!TextUtils2.safeEquals(this.messageId, intent.messageId)) return false;
        return TextUtils2.safeEquals(this.reactionId, intent.reactionId);
    }

    @Override
    public final int hashCode() {
        // chatId and reactionId must be non-null to hash, even though equals compares nulls
        // without failing. messageId is passed to HashUtils.mix.
        int result = HashUtils.mix(this.chatId.hashCode() * 31, 31, this.messageId);
        return this.reactionId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces, for example, RemoveMyReaction(chatId=c1, messageId=m2, reactionId=r3).
        StringBuilder sb = StringFormatter.buildStringBuilder("RemoveMyReaction(chatId=", this.chatId, ", messageId=", this.messageId, ", reactionId=");
        return BuilderUtils.appendTwo(sb, this.reactionId, ")");
    }
}
