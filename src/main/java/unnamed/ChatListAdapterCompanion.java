package unnamed;

/**
 * Companion object of ChatListAdapter; it declares no members of its own.
 */
public final class ChatListAdapterCompanion {
}
