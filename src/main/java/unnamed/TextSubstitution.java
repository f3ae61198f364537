/*
 * Holds an original string, its substitution, whether the substitution is shown, and an optional
 * layout cache, and compares all four fields for equality.
 */
package unnamed;

public final class TextSubstitution {
    public String original;
    public String substitution;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        return Checks.areEqual(this.original, textSubstitution.original) && Checks.areEqual(this.substitution, textSubstitution.substitution) && this.isShowingSubstitution == textSubstitution.isShowingSubstitution && Checks.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }

    @Override
    public final int hashCode() {
        // hashCode calls original.hashCode directly, so original must be non-null here, whereas
        // equals tolerates null; a null layoutCache adds 0 to the hash.
        int result = DataClassHelpers.hashBoolean(DataClassHelpers.hashString(this.original.hashCode() * 31, 31, this.substitution), 31, this.isShowingSubstitution);
        LayoutCache cache = this.layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        // toString leaves out both strings and prints only layoutCache and the flag.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ')';
    }
}
