package unnamed;

import com.melronix.core.entities.IChat;

/**
 * One row of the forward screen's chat list (ForwardScreenKt.ChatItem): the chat, its display name,
 * the subtitle line (shown, with the divider under it, only when hasSubtitle), and whether the chat
 * is a favourite (star shown).
 */
public final class ChatItemData {
    public final IChat chat;
    public final String name;
    public final String subtitle;
    public final boolean hasSubtitle;
    public final boolean favourite;

    public ChatItemData(IChat chat, String name, String subtitle, boolean hasSubtitle, boolean favourite) {
        this.chat = chat;
        this.name = name;
        this.subtitle = subtitle;
        this.hasSubtitle = hasSubtitle;
        this.favourite = favourite;
    }
}
