/*
 * Sends the reset and sync events to the view model, then routes each event from its login flow
 * through navigateFromEvent.
 */
package com.melronix.messenger.signup.loginregister

import android.content.Context
import kotlinx.coroutines.flow.collectLatest
import unnamed.LoginEventReset
import unnamed.LoginEventSync
import unnamed.SessionState

private suspend fun LoginRegisterViewModel.observeLoginEvents(sessionState: SessionState, context: Context?) {
  onLoginRegisterEvent(LoginEventReset)
  onLoginRegisterEvent(LoginEventSync)
  // Suspends while the flow keeps emitting.
  loginEventFlow.collectLatest { navigationEvent ->
    navigateFromEvent(navigationEvent, sessionState, context)
  }
}
