package unnamed;

/**
 * The companion object of ChatMembersDataSource (its static Companion field, as Kotlin compiles a
 * companion). No caller uses a member of it.
 */
public final class ChatMembersCompanion {
}
