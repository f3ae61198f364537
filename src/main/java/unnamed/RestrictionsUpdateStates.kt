package unnamed

/*
 * What the sign-up screens read off a restrictions update before they move on to the sync screen
 * (PinConfirmViewModel after the PIN sign-in, EmailConfirmViewModel after the e-mail check). As in
 * the hub version of the same step (TaskRunner2 9 / ActionRunnable 23, TaskRunnable 13), the
 * restrictions are read from the RestrictionsManager and handed on once they are there; like
 * LoginRegisterViewModel.onSignupStateChanged and BaseActivity.onRestrictionsReceived, every update
 * that carries the managed configuration counts. An update whose permissions could not be read
 * does not move the screen on.
 */

/** The managed configuration was read for the signed-in user: the PIN screen hands over to the sync. */
fun RestrictionsUpdate.isUserLoggedOff(): Boolean = permissions != null

/** The managed configuration was read after the e-mail check: the e-mail screen hands over to the sync. */
fun RestrictionsUpdate.isSyncFinished(): Boolean = permissions != null
