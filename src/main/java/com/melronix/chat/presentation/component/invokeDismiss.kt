/*
 * Calls the dismiss callback and ignores whatever it returns.
 */
package com.melronix.chat.presentation.component


fun invokeDismiss(onDismiss: () -> Any?) {
    onDismiss.invoke()
}
