/*
 * Adapts the view model's onLoginRegisterEvent into a login-event function, and each invoke builds
 * the bound reference and forwards the event.
 */
package com.melronix.messenger.signup.loginregister

import kotlin.jvm.internal.FunctionAdapter
import unnamed.LoginRegisterEvent

private class OnLoginRegisterEventRef(
  private val receiver: LoginRegisterViewModel
) : (LoginRegisterEvent) -> Unit, FunctionAdapter {

  override fun getFunctionDelegate() = receiver::onLoginRegisterEvent

  override fun invoke(event: LoginRegisterEvent) = getFunctionDelegate().invoke(event)
}
