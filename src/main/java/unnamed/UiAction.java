package unnamed;

/**
 * An action of the sign-up screens (e-mail confirmation, user data, sync): OpenUrl, SearchAction and the
 * EmailConfirmViewModel actions; and of the settings' about screen (AboutViewModel): OpenTermsOfService,
 * OpenPrivacyPolicy, OpenThirdPartyLibs.
 */
public interface UiAction {
}
