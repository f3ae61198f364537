/*
 * Value type identified only by exampleId: equality, hash code and text form each read that single
 * field.
 */
package unnamed;

public final class Example {

    public String exampleId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Example)) return false;
        Example that = (Example) o;
        if (!TextUtils2.safeEquals(this.exampleId, that.exampleId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exampleId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Example(id=", this.exampleId, ")");
    }
}
