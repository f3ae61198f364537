/*
 * A stateless event value: all instances are equal, share hash code 1 and print as a
 * visible-captions change.
 */
package unnamed;

public final class CaptionsVisibleEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CaptionsVisibleEvent;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "CaptionsVisibilityChanged(visible=true)";
    }
}
