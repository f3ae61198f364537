package unnamed;

public final class StringPair2 {
    public String first;
    public String second;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringPair2)) {
            return false;
        }
        StringPair2 other = (StringPair2) obj;
        if (other == this) {
            return true;
        }
        String str = this.first;
        String str2 = other.first;
        // first is assumed non-null: a null first that differs from other.first throws.
        if (str == str2 ? false : !str.equals(str2)) {
            return false;
        }
        String str3 = this.second;
        String str4 = other.second;
        // second may be null; a null second equals only another null.
        if (str3 == str4 ? false : str3 != null && str4 != null ? !str3.equals(str4) : true) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.second;
        // A null second hashes as 1, not 0; first must be non-null or this throws.
        return (str == null ? 1 : str.hashCode()) * 31 + this.first.hashCode();
    }
}
