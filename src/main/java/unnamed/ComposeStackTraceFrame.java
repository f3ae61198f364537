/*
 * Value object for one composition stack-trace frame that keeps the group key in a and the group
 * offset in b. The source-information argument is dropped at construction, so it plays no part in
 * equality or hashing, and toString always prints it as null.
 */
package unnamed;

public final class ComposeStackTraceFrame {

    public final int a;
    public final Integer b;

    public ComposeStackTraceFrame(int i, SourceInformation sourceInformation, Integer num) {
        this.a = i;
        this.b = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        if (this.a != composeStackTraceFrame.a) {
            return false;
        }
        // Source info is not stored, so in practice only the offsets decide the result once the
        // keys match.
        if (!TextUtils2.safeEquals(null, null) || !TextUtils2.safeEquals(this.b, composeStackTraceFrame.b)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The + 0 term holds the place of the absent source info; for example, a = 5 and b = null
        // give (5*31 + 0)*31 = 4805.
        int iHashCode = ((Integer.hashCode(this.a) * 31) + 0) * 31;
        Integer num = this.b;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.a + ", sourceInfo=null, groupOffset=" + this.b + ')';
    }
}
