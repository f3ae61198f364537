/*
 * Immutable-style value for the success state of a chat list. It holds nine lists: selected chats;
 * unread-alert, pinned and regular chats; the same three groups for favourites; and two search
 * lists. equals, hashCode and toString each walk all nine fields in the same order, so two states
 * are equal only when every list matches its counterpart element by element.
 */
package unnamed;

import java.util.ArrayList;

public final class ChatListSuccess implements ChatListState {
    /**
     * Selection is compared and hashed like the data lists, so a change of selection alone makes
     * the states unequal.
     */
    public ArrayList selectedChats;
    public ArrayList unreadAlertChatsData;
    public ArrayList pinnedChatsData;
    public ArrayList regularChatsData;
    public ArrayList favouriteUnreadAlertChatsData;
    public ArrayList favouritePinnedChatsData;
    public ArrayList favouriteRegularChatsData;
    public ArrayList searchChatsData;
    public ArrayList searchFavouriteChatsData;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false; every field of this object
        // must be non-null, because each one is dereferenced.
        if (!(obj instanceof ChatListSuccess)) return false;

        ChatListSuccess other = (ChatListSuccess) obj;
        return selectedChats.equals(other.selectedChats) &&
                unreadAlertChatsData.equals(other.unreadAlertChatsData) &&
                pinnedChatsData.equals(other.pinnedChatsData) &&
                regularChatsData.equals(other.regularChatsData) &&
                favouriteUnreadAlertChatsData.equals(other.favouriteUnreadAlertChatsData) &&
                favouritePinnedChatsData.equals(other.favouritePinnedChatsData) &&
                favouriteRegularChatsData.equals(other.favouriteRegularChatsData) &&
                searchChatsData.equals(other.searchChatsData) &&
                searchFavouriteChatsData.equals(other.searchFavouriteChatsData);
    }

    @Override
    public final int hashCode() {
        // selectedChats' hash times 31 seeds the result, each combineInt call receives the next
        // list, the running result and 31, and the last list's hash is added at the end. A field
        // added to equals must also be added here in the same order, or equal states could hash
        // differently.
        int result = selectedChats.hashCode() * 31;
        result = ExceptionMessages.combineInt(unreadAlertChatsData, result, 31);
        result = ExceptionMessages.combineInt(pinnedChatsData, result, 31);
        result = ExceptionMessages.combineInt(regularChatsData, result, 31);
        result = ExceptionMessages.combineInt(favouriteUnreadAlertChatsData, result, 31);
        result = ExceptionMessages.combineInt(favouritePinnedChatsData, result, 31);
        result = ExceptionMessages.combineInt(favouriteRegularChatsData, result, 31);
        result = ExceptionMessages.combineInt(searchChatsData, result, 31);
        return searchFavouriteChatsData.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints the Success( prefix followed by every field as name=value; keep the labels in
        // step with the fields compared in equals.
        return "Success(selectedChats=" + selectedChats +
                ", unreadAlertChatsData=" + unreadAlertChatsData +
                ", pinnedChatsData=" + pinnedChatsData +
                ", regularChatsData=" + regularChatsData +
                ", favouriteUnreadAlertChatsData=" + favouriteUnreadAlertChatsData +
                ", favouritePinnedChatsData=" + favouritePinnedChatsData +
                ", favouriteRegularChatsData=" + favouriteRegularChatsData +
                ", searchChatsData=" + searchChatsData +
                ", searchFavouriteChatsData=" + searchFavouriteChatsData +
                ")";
    }
}
