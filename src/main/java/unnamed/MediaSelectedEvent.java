/*
 * Event value that carries a selected media index; equality and hash use only the index, and
 * toString gives e.g. MediaSelected(index=3).
 */
package unnamed;

public final class MediaSelectedEvent implements DiscardChangesAware {
    public final int index;

    public MediaSelectedEvent(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSelectedEvent)) {
            return false;
        }
        return this.index == ((MediaSelectedEvent) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        int i = this.index;
        StringBuilder sb = new StringBuilder();
        sb.append("MediaSelected(index=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
