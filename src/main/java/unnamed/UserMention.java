/*
 * Immutable mention of a user over a text range, given as a start offset and a length. Equality
 * and hashing are both based on start, length and userId.
 */
package unnamed;

public final class UserMention extends Mention {
    public final int start;
    public final String userId;
    public final int length;

    public UserMention(int start, int length, String userId) {
        this.start = start;
        this.length = length;
        this.userId = userId;
    }

    @Override
    public int start() {
        return start;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserMention) {
                UserMention mention = (UserMention) o;
                // userId.equals throws NullPointerException if this mention's userId is null.
                if (start == mention.start && length == mention.length && userId.equals(mention.userId)) {
                    return true;
                }
            }

            return false;
        } else return true;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so mentions that are equal under equals also get equal
        // hashes.
        int result = Integer.hashCode(start) * 31;
        result = ExceptionMessages.combineHash(length, result, 31);
        return userId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendTwo(StringFormatter.buildIntBuilder(start, length, "User(start=", ", length=", ", userId="), userId, ")");
    }
}
