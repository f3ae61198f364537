package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

/** Texts the chat bubbles show besides the message: the sender's name and a location's address. */
public final class BubbleTexts {
    private BubbleTexts() {
    }

    /** The name shown over a received or attention bubble. */
    public static String senderName(ChatMessage message, Composer composer) {
        return message.userName;
    }

    /** A location's address, city and country, those that are known, joined by commas. */
    public static String locationSubtitle(LocationContent location) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[] {location.address, location.city, location.country}) {
            if (part != null && !part.isEmpty()) {
                parts.add(part);
            }
        }
        return String.join(", ", parts);
    }
}
