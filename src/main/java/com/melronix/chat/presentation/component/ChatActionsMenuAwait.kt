/*
 * Hides the chat actions menu sheet from within a suspending caller.
 */
package com.melronix.chat.presentation.component

import androidx.compose.material3.SheetState

/**
 * Suspends until menuState.hide() returns.
 */
suspend fun chatActionsMenuAwait(menuState: SheetState) {
    menuState.hide()
}
