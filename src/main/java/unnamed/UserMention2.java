/*
 * Value type for a user mention, made of a start, a length and a user id. Equality, hash and text
 * all use these three fields.
 */
package unnamed;

public final class UserMention2 extends MentionSpan {

    public int start;
    public int length;
    public String userId;

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserMention2)) return false;
        UserMention2 other = (UserMention2)obj;
        if (start != other.start) return false;
        if (length != other.length) return false;
        // userId must be non-null, or both this method and hashCode throw NullPointerException.
        return userId.equals(other.userId);
    }

    public final int hashCode() {
        // For start 2 and length 3 this gives (2*31+3)*31, which is 2015, plus the hash of userId.
        int h1 = Integer.hashCode(start);
        int h2 = h1 * 31;
        h2 += length;
        h2 = h2 * 31 + userId.hashCode();
        return h2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("User(start=");
        sb.append(start);
        sb.append(", length=");
        sb.append(length);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(')');
        String s = sb.toString();
        return s;
    }
}
