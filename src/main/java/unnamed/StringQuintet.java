/*
 * Mutable holder of five optional strings. equals and hashCode both treat null as an ordinary
 * value, so instances whose fields match, nulls included, are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

public final class StringQuintet {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StringQuintet)) {
            return false;
        }
        StringQuintet other = (StringQuintet)object;
        return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second) && Objects.equals(this.third, other.third) && Objects.equals(this.fourth, other.fourth) && Objects.equals(this.fifth, other.fifth);
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527, then folds each field in as (n + hash) * 31, with null
        // counting 0 and the last field added without the multiply; all five null give 486695567,
        // with int overflow wrapping.
        Object object = this.first;
        int n = object != null ? object.hashCode() : 0;
        n = (527 + n) * 31;
        int n2 = (object = this.second) != null ? object.hashCode() : 0;
        n = (n + n2) * 31;
        int n3 = (object = this.third) != null ? object.hashCode() : 0;
        n = (n + n3) * 31;
        n2 = (object = this.fourth) != null ? object.hashCode() : 0;
        n = (n + n2) * 31;
        n3 = (object = this.fifth) != null ? object.hashCode() : 0;
        return n + n3;
    }
}
