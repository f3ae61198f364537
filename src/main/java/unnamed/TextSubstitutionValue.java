/*
 * Value holder that pairs an original AnnotatedString with a substitute, a flag for which one is
 * shown and an optional layout cache. Its equals, hashCode and toString cover all four fields.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache;
import androidx.compose.ui.text.AnnotatedString;

public final class TextSubstitutionValue {
    public AnnotatedString original;
    public AnnotatedString substitution;
    public boolean isShowingSubstitution;
    public MultiParagraphLayoutCache layoutCache;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        // Two values are equal only when all four fields match, each object field compared through
        // safeEquals.
        return TextUtils2.safeEquals(this.original, textSubstitutionValue.original) && TextUtils2.safeEquals(this.substitution, textSubstitutionValue.substitution) && this.isShowingSubstitution == textSubstitutionValue.isShowingSubstitution && TextUtils2.safeEquals(this.layoutCache, textSubstitutionValue.layoutCache);
    }

    @Override
    public final int hashCode() {
        // original and substitution are dereferenced directly, so hashCode needs both to be
        // non-null. original is weighted by 31 before substitution is added, and the sum is
        // multiplied by 31 again.
        int n = (this.substitution.hashCode() + (this.original.hashCode() * 31)) * 31;
        boolean bl = this.isShowingSubstitution;
        boolean bl2 = true;
        if (!bl) {
            bl2 = bl;
        }
        int n2 = ExceptionMessages.combineHash(n, 31, bl2);
        MultiParagraphLayoutCache textLayoutCache = this.layoutCache;
        // A null layoutCache adds 0.
        return n2 + (textLayoutCache == null ? 0 : textLayoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }
}
