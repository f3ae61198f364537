/*
 * Maps navigation events onto the navigator. A NavigateEvent goes to its screen, and for
 * login_register_screen a flag for that screen is set to true first. Any other event type does
 * nothing.
 */
package com.melronix.messenger.signup.emailconfirm

import unnamed.EmailConfirmNavigator
import unnamed.NavigateEvent
import unnamed.NavigationEvent

internal fun handleNavigationEvent(navigator: EmailConfirmNavigator, event: NavigationEvent) {
    when (event) {
        is NavigateEvent ->
            when (event.screen) {
                "login_register_screen" -> {
                    navigator.setLoginRegisterFlag(event.screen, true)
                    navigator.navigateTo(event.screen)
                }
                else -> navigator.navigateTo(event.screen)
            }
    }
}
