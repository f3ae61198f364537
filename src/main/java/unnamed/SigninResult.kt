package unnamed

/**
 * What loading the signing-up user found (RestrictionsCallback.onUserLoaded): whether the user
 * is already signed in or still has to sign in with the pin before the sync starts.
 */
enum class SigninResult {
    SIGNED_IN,
    SIGNIN_REQUIRED
}

/** True unless the loaded user is known to be signed in (no result yet: sign in with the pin). */
fun requiresSignin(result: SigninResult?): Boolean = result != SigninResult.SIGNED_IN
