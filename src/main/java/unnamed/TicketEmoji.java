/*
 * Builds one EmojiHolder2 on class load for the ticket emoji, holding its name, its version and
 * the single shortcode "ticket".
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TicketEmoji {
    
    public final static EmojiHolder2 ticket;
    
    static {
        
        EmojiData data = new EmojiData("🎫", "ticket", EmojiVersion.create(0, 6), CollectionUtilsKt.listOf("ticket"), EmptyList.INSTANCE, 1.0F, 0.0F);
        ticket = new EmojiHolder2();
        ticket.emoji = data;
        
    }
    
}
