/*
 * Pair of strings with value equality and a hash built from both.
 */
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
        String first = this.first;
        String otherFirst = other.first;
        if (first == otherFirst ? false : !first.equals(otherFirst)) {
            return false;
        }
        String second = this.second;
        String otherSecond = other.second;
        // The second values are equal when they are the same reference, including both null, or
        // both non-null and equal. One null against a string is unequal.
        if (second == otherSecond ? false : second != null && otherSecond != null ? !second.equals(otherSecond) : true) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String second = this.second;
        // A null second counts as 1, so first "a" (hash 97) with a null second gives 31 + 97 =
        // 128.
        return (second == null ? 1 : second.hashCode()) * 31 + this.first.hashCode();
    }
}
