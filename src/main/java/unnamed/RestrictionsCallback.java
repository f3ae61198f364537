package unnamed;

/**
 * Told the sign-in result of the user whose data is synchronised (SyncDataViewModel).
 */
public interface RestrictionsCallback {
    void onUserLoaded(SigninResult result);
}
