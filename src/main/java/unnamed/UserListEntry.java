package unnamed;

/**
 * An entry of the mention suggestion list of the media sending screen: either everyone in the chat
 * (AvatarState, "All") or one user (UserAvatarInfo). A tap on an entry is handed to the mention
 * handler (MultiCaseLambda case 17), which inserts the mention.
 */
public interface UserListEntry {
}
