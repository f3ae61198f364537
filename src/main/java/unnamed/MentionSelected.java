/*
 * Holds a Mention, a query length and replacement text with value semantics: equals, hashCode and
 * toString all use those three fields.
 */
package unnamed;

import com.melronix.media.presentation.sending.model.Mention;

public final class MentionSelected implements DiscardChangesAware {

    public Mention mention;
    public int queryLength;
    public String replacement;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MentionSelected) {
                MentionSelected mentionSelected = (MentionSelected) obj;
                // mention and replacement are dereferenced directly, so equals throws
                // NullPointerException when either is null on this object.
                return this.mention.equals(mentionSelected.mention) && this.queryLength == mentionSelected.queryLength && this.replacement.equals(mentionSelected.replacement);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds queryLength and mention's hash times 31 to HashCodes.mixInt, then adds
        // replacement's hash; a null mention or replacement throws here too.
        int hash = HashCodes.mixInt(this.queryLength, this.mention.hashCode() * 31, 31);
        return this.replacement.hashCode() + hash;
    }

    @Override
    public final String toString() {
        Mention mention = this.mention;
        int queryLength = this.queryLength;
        String replacement = this.replacement;
        StringBuilder sb = new StringBuilder("MentionSelected(mention=");
        sb.append(mention);
        sb.append(", queryLength=");
        sb.append(queryLength);
        sb.append(", replacement=");
        return BuilderUtils.appendTwo(sb, replacement, ")");
    }
}
