package unnamed;

/**
 * Read receipt of a user: the user's id and display name.
 */
public final class ReadReceipt {
    /**
     * The read user's id.
     */
    public String userId;
    /**
     * The read user's display name.
     */
    public String displayName;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ReadReceipt)) {
            return false;
        }

        ReadReceipt other = (ReadReceipt) object;

        // Both fields must be non-null, or equals and hashCode throw NullPointerException.
        return this.userId.equals(other.userId) && this.displayName.equals(other.displayName);
    }

    @Override
    public final int hashCode() {
        int result = userId.hashCode();
        result = 31 * result + displayName.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "ReadReceipt(" +
                "userId=" + userId + ", " +
                "displayName=" + displayName + ")";
    }
}
