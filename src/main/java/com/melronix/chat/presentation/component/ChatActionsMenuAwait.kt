package com.melronix.chat.presentation.component

import androidx.compose.material3.SheetState as n

/**
 * Suspends until menuState.hide() returns.
 */
suspend fun chatActionsMenuAwait(menuState: n) {
    menuState.hide()
}
