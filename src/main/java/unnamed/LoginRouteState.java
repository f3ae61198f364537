/*
 * Holds navigation options such as single-top, restore-state and a pop-up target, with a helper
 * aimed at the login screen.
 */
package unnamed;

public final class LoginRouteState {
    public OptionsBuilder builder;
    public boolean singleTop;
    public boolean restoreState;
    public int popUpToId;
    public String popUpToRoute;
    public boolean inclusive;

    /**
     * Sets the pop-up target to the login route, resets the id to -1 and inclusive to false, and
     * fails if that route is blank.
     */
    public static void popUpToLogin(LoginRouteState loginState) {
        loginState.getClass();
        if (!StringChecks.isBlank("login_register_screen")) {
            loginState.popUpToRoute = "login_register_screen";
            loginState.popUpToId = -1;
            loginState.inclusive = false;
            return;
        }
        Failures.fail("Cannot pop up to an empty route");
    }
}
