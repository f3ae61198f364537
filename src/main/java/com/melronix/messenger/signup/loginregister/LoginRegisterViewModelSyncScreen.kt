/*
 * Sends a navigation event with the sync screen route.
 */
package com.melronix.messenger.signup.loginregister

import unnamed.NavigateEvent

private suspend fun LoginRegisterViewModel.openSyncScreen() {
  loginEvents.send(NavigateEvent("sync_screen"))
}
