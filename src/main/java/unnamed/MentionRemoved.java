/*
 * Value object for a removed mention and its length. equals and hashCode both use mention and
 * mentionLength, so two instances match only when both fields match. mention must be non-null
 * before either method is called.
 */
package unnamed;

import com.melronix.media.presentation.sending.model.Mention;

public final class MentionRemoved implements DiscardChangesAware {
    public Mention mention;
    public int mentionLength;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MentionRemoved) && this.mention.equals(((MentionRemoved) obj).mention) && this.mentionLength == ((MentionRemoved) obj).mentionLength;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return (this.mention.hashCode() * 31) + Integer.hashCode(this.mentionLength);
    }

    @Override
    public String toString() {
        return "MentionRemoved(mention=" + this.mention + ", mentionLength=" + this.mentionLength + ')';
    }
}
