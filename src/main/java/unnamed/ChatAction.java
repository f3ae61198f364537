package unnamed;

/**
 * An action on a chat's members (RefreshPolls, MakeAdminAction, ChatAdminAction2, RemoveUserFromChat).
 */
public interface ChatAction {
}
