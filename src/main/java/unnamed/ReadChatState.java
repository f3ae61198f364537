/*
 * Immutable state update that carries a chat with a boolean state, an undo flag, a position and a
 * load flag. It is compared, hashed and printed by all five values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.melronix.core.entities.IChat;

public final class ReadChatState extends StateUpdate {
    public final IChat chat;
    public final boolean loadChat;
    public final int position;
    public final boolean showUndo;
    public final boolean state;

    public ReadChatState(IChat chat, boolean state, boolean showUndo, int position, boolean loadChat) {
        super();
        this.chat = chat;
        this.state = state;
        this.showUndo = showUndo;
        this.position = position;
        this.loadChat = loadChat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another ReadChatState whose chat matches in a null-safe way and whose
        // three flags and position are identical.
        return (obj instanceof ReadChatState) && Intrinsics.areEqual(this.chat, ((ReadChatState) obj).chat) && this.state == ((ReadChatState) obj).state && this.showUndo == ((ReadChatState) obj).showUndo && this.position == ((ReadChatState) obj).position && this.loadChat == ((ReadChatState) obj).loadChat;
    }

    @Override
    public final int hashCode() {
        // Chains chat, state, showUndo and position through the helper and adds loadChat's hash
        // last. chat has hashCode called on it directly, so it must be non-null to hash.
        return Boolean.hashCode(this.loadChat) + HashCodes.addInt(this.position, HashCodes.addBoolean(HashCodes.addBoolean(this.chat.hashCode() * 31, 31, this.state), 31, this.showUndo), 31);
    }

    @Override
    public final String toString() {
        // Labels the output ReadChat rather than with the class name, for example
        // ReadChat(chat=..., state=true, showUndo=false, position=3, loadChat=true).
        StringBuilder sb = new StringBuilder("ReadChat(chat=");
        sb.append(this.chat);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", showUndo=");
        sb.append(this.showUndo);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", loadChat=");
        return StringBuilders.finishWithBoolean(sb, ")", this.loadChat);
    }
}
