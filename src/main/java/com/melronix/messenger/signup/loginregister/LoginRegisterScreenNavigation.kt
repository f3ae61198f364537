/*
 * Route events go to the session's nav controller, and class-target events start that activity
 * from the given context.
 */
package com.melronix.messenger.signup.loginregister

import android.content.Context
import android.content.Intent
import unnamed.NavigateEvent
import unnamed.NavigateToClassEvent
import unnamed.NavigationEvent
import unnamed.NavigationUtils
import unnamed.SessionState

private fun navigateFromEvent(navigationEvent: NavigationEvent, sessionState: SessionState, context: Context?) {
  when (navigationEvent) {
    is NavigateEvent -> sessionState.navController.navigate(
      navigationEvent.route,
      NavigationUtils.buildDeepLinkRequest { }
    )
    is NavigateToClassEvent -> {
      // With no context the method returns before the intent is built, so nothing starts.
      val intent: Intent = Intent(context ?: return, navigationEvent.target)
      context?.startActivity(intent)
    }
  }
}
