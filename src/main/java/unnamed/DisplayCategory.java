/*
 * Immutable value pairing an emoji group with a list of sources, used where two categories must
 * compare by content. Equality needs the same group instance and equal source lists, and hashCode
 * follows the same two fields.
 */
package unnamed;

import com.melronix.emojireactions.domain.model.EmojiGroup;

import java.util.List;

public final class DisplayCategory {
    public final EmojiGroup representative;
    public final List sources;

    public DisplayCategory(EmojiGroup representative, List sources) {
        // Calling getClass throws NullPointerException for a null list. The representative is not
        // checked, but hashCode would throw if it were null.
        sources.getClass();
        this.representative = representative;
        this.sources = sources;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DisplayCategory) {
                DisplayCategory that = (DisplayCategory) other;
                // Groups are compared by reference, so equal categories must share the same group
                // instance.
                if (this.representative == that.representative && TextUtils2.safeEquals(this.sources, that.sources)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the group hash plus the list hash.
        int result = this.representative.hashCode();
        return this.sources.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "DisplayCategory(representative=" + this.representative + ", sources=" + this.sources + ")";
    }
}
