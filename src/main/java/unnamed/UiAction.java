package unnamed;

/**
 * An action of the sign-up screens (e-mail confirmation, user data, sync): OpenUrl, OpenPrivacyPolicy,
 * SearchAction and the EmailConfirmViewModel actions.
 */
public interface UiAction {
}
