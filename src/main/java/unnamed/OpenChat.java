package unnamed;

public final class OpenChat extends MainEvent {
    public String chatId;

    /**
     * Equality and hash depend only on chatId; a null chatId throws here.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenChat)) return false;
        OpenChat other = (OpenChat) o;
        if (chatId.equals(other.chatId)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws when chatId is null, matching equals.
        return chatId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("OpenChat(chatId=", chatId, ")");
    }
}
