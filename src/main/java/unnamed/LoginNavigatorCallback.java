package unnamed;

/**
 * Listener of a LoginNavigator: told the sign-up state found for the login screen (LoginRegisterViewModel).
 */
public interface LoginNavigatorCallback {
    void onSignupStateChanged(SignupLinkState state);
}
