/*
 * Sends a navigation event for the email confirmation screen route.
 */
package com.melronix.messenger.signup.loginregister

import unnamed.NavigateEvent

private suspend fun LoginRegisterViewModel.openEmailConfirmationScreen() {
  loginEvents.send(NavigateEvent("email_confirmation_screen"))
}
