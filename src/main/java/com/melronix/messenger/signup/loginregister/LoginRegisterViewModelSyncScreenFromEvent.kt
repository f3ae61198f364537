/*
 * Sends the same sync screen route event that openSyncScreen sends.
 */
package com.melronix.messenger.signup.loginregister

import unnamed.NavigateEvent

private suspend fun LoginRegisterViewModel.openSyncScreenFromEvent() {
  loginEvents.send(NavigateEvent("sync_screen"))
}
