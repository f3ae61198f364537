/*
 * Value object pairing a text with its list of mentions, with equality, hashing and string form
 * all built from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class MentionedText implements LocationState {
    public String text;
    public ArrayList mentions;

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Both fields are dereferenced, so neither may be null; list equality compares
            // elements in order.
            if(other instanceof MentionedText && (this.text.equals(((MentionedText)other).text)) && (this.mentions.equals(((MentionedText)other).mentions))) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with the usual 31 multiplier, consistent with equals.
        return this.text.hashCode() * 0x1F + this.mentions.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(text=" + this.text + ", mentions=" + this.mentions + ")";
    }
}
