/*
 * Holds a chat id paired with an action, and compares, hashes and prints both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PostJoinAction {
    public String chatId;
    public Function0 action;

    /**
     * Both fields must be non-null here and in hashCode, since methods are called on them
     * directly.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PostJoinAction) {
                PostJoinAction other = (PostJoinAction) o;

                if (this.chatId.equals(other.chatId) && this.action.equals(other.action)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.chatId.hashCode();
        return result * 31 + this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "PostJoinAction(chatId=" + this.chatId + ", action=" + this.action + ")";
    }
}
