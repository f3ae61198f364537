package unnamed;

import java.util.List;

/**
 * The forward list showing the Favourites tab: the rows (ChatItemData), the search query, whether the loading
 * indicator is shown, and how many chats are selected.
 */
public final class ForwardStateFavourites extends ForwardState {
    public final List<ChatItemData> chats;
    public final String query;
    public final boolean loading;
    public final int selectedCount;

    public ForwardStateFavourites(List<ChatItemData> chats, String query, boolean loading, int selectedCount) {
        this.chats = chats;
        this.query = query;
        this.loading = loading;
        this.selectedCount = selectedCount;
    }
}
