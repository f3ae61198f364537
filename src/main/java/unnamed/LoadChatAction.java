/*
 * Value object carrying a chat type, with equality, hash and text form all based on that single
 * field.
 */
package unnamed;

import com.melronix.core.ChatType;

public final class LoadChatAction extends SoundState {
    public ChatType chatType;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof LoadChatAction)) return false;
            LoadChatAction loadChatAction = (LoadChatAction) object;
            // Chat types are compared by reference with ==, not with equals.
            if (this.chatType == loadChatAction.chatType) return true;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when chatType is null.
        return this.chatType.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("LoadChat(chatType=").append((Object) this.chatType).append(")").toString();
    }
}
