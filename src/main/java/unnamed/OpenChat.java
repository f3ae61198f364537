/*
 * A main-screen event that carries the type of chat to open.
 */
package unnamed;

import com.melronix.core.entities.IChat;
import com.melronix.messenger.main.MainEvent;

public final class OpenChat extends MainEvent {
    public final IChat.CHAT_TYPE type;

    public OpenChat(IChat.CHAT_TYPE type) {
        this.type = type;
    }

    /**
     * Equality and hash depend only on the chat type.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenChat)) return false;
        OpenChat other = (OpenChat) o;
        // Enum constants are singletons, so == matches equal types, and two events for the same
        // type act as the same map or set key.
        if (type == other.type) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // type must be non-null here.
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenChat(type=" + type + ")";
    }
}
