/*
 * Value type holding one circleId, with equals, hashCode and toString all based on that id.
 */
package unnamed;

public final class ViewCircleMembers implements EventMarker {
    public String circleId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewCircleMembers)) {
            return false;
        }
        ViewCircleMembers viewCircleMembers = (ViewCircleMembers) obj;
        if (!TextUtils2.safeEquals(this.circleId, viewCircleMembers.circleId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.circleId.hashCode();
    }

    @Override
    public final String toString() {
        // For circleId "abc" this prints ViewCircleMembers(circleId=abc).
        return StringFormat.concat("ViewCircleMembers(circleId=", this.circleId, ")");
    }
}
