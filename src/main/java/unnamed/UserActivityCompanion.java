package unnamed;

/**
 * The companion object of com.melronix.messenger.utils.UserActivity (UserActivity.Companion); it
 * holds no members.
 */
public final class UserActivityCompanion {
}
