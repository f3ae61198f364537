/*
 * Asks the screen to open the developer settings activity by sending a class-target event.
 */
package com.melronix.messenger.signup.loginregister

import com.melronix.messenger.settings.DevSettingsActivity
import unnamed.NavigateToClassEvent

private suspend fun LoginRegisterViewModel.openDevSettings() {
  loginEvents.send(NavigateToClassEvent(target = DevSettingsActivity::class.java))
}
