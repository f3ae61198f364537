package com.melronix.messenger.signup.loginregister

import kotlin.jvm.internal.FunctionAdapter
import unnamed.DialogState

/**
 * Function object bound to one view model, forwarding each dialog state to updateDialog.
 */
private class OnDialogStateChangeRef(
  private val receiver: LoginRegisterViewModel
) : (DialogState) -> Unit, FunctionAdapter {

  override val functionDelegate = receiver::updateDialog

  override fun invoke(dialog: DialogState) = functionDelegate.invoke(dialog)
}
