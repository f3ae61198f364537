/*
 * A pattern node holding a name, two flags, tags and children, with value equality over all five
 * fields (arrays by content). The hash uses only the flags and name, which equal nodes always
 * share.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GroupPattern extends PatternNode {
    public String name;
    public boolean ignoreCase;
    public boolean greedy;
    public String[] tags;
    public PatternNode[] children;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GroupPattern that = (GroupPattern) obj;
        if (this.ignoreCase != that.ignoreCase) {
            return false;
        }
        if (this.greedy != that.greedy) {
            return false;
        }
        if (!Objects.equals(this.name, that.name)) {
            return false;
        }
        if (!Arrays.equals(this.tags, that.tags)) {
            return false;
        }
        return Arrays.equals(this.children, that.children);
    }

    @Override
    public final int hashCode() {
        // For example, ignoreCase true, greedy false and a null name give (528 * 31 + 0) * 31 =
        // 507408.
        int result = ((((527 + (this.ignoreCase ? 1 : 0)) * 31) + (this.greedy ? 1 : 0)) * 31);
        String str = this.name;
        return result + (str != null ? str.hashCode() : 0);
    }

    public GroupPattern(String str) {
        super(str);
    }
}
