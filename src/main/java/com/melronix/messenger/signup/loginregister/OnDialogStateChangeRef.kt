/*
 * Adapts the view model's updateDialog into a dialog-event function, and each invoke forwards the
 * event through the bound reference.
 */
package com.melronix.messenger.signup.loginregister

import kotlin.jvm.internal.FunctionAdapter
import unnamed.DialogEvent

private class OnDialogStateChangeRef(
  private val receiver: LoginRegisterViewModel
) : (DialogEvent) -> Unit, FunctionAdapter {

  override fun getFunctionDelegate() = receiver::updateDialog

  override fun invoke(dialog: DialogEvent) = getFunctionDelegate().invoke(dialog)
}
