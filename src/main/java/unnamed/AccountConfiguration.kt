package unnamed

/** An intent of the account screen (AccountViewModel.onIntent); InitAction is one of them. */
interface ScreenAction

/**
 * The account the screen starts from: whether the user is logged in and has an avatar, the user's id (key), name
 * (title) and e-mail (subtitle).
 */
data class AppConfiguration(
    val isLoggedIn: Boolean,
    val hasAvatar: Boolean,
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
)

object ConfigurationUpdates {
    /** The same configuration with the avatar flag replaced. */
    fun apply(configuration: AppConfiguration, hasAvatar: Boolean): AppConfiguration =
        configuration.copy(hasAvatar = hasAvatar)
}
