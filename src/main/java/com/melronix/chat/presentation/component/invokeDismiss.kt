package com.melronix.chat.presentation.component

import unnamed.NoArgFunction

fun invokeDismiss(onDismiss: NoArgFunction) {
    // Calls the dismiss callback once, with no checks of its own.
    onDismiss.invoke()
}
