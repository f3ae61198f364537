/*
 * Gives the all-chat mention span value semantics. Equality, hashing and text form all use the
 * start, the length and the chat id, so two such mentions of the same range in the same chat
 * compare equal.
 */
package unnamed;

/**
 * The "@all" mention of a chat in a message text: the range start..start+length, with the chat id.
 */
public final class ChatRange extends Mention {
    public int length;
    public String chatId;
    public int start;

    @Override
    public int start() {
        return start;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise the object must be a ChatRange, and
        // start, length and chat id are compared in that order.
        if (this != o) {
            if (o instanceof ChatRange) {
                ChatRange other = (ChatRange)o;
                if (this.start != other.start) {
                    return false;
                }

                if (this.length != other.length) {
                    return false;
                }

                if (!TextUtils2.safeEquals(this.chatId, other.chatId)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (start·31 + length)·31 + chatId.hashCode(); start 2 and length 4 give (62 +
        // 4)·31 = 2046 plus the chat id's hash.
        int startHash = Integer.hashCode(this.start) * 31;
        int combined = (startHash + Integer.hashCode(this.length)) * 31;
        return this.chatId.hashCode() + combined;
    }

    @Override
    public String toString() {
        // The labels passed here make the text read as All(start=…, length=…, chatId=…), with the
        // chat id and closing parenthesis added after the two numbers.
        String prefix = StringFormatter.formatPair(this.start, this.length, "All(start=", ", length=", ", chatId=");
        return prefix + this.chatId + ")";
    }
}
