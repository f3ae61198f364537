package com.melronix.chat.presentation.component

import androidx.compose.material3.SheetState as n

/**
 * Suspends until menuState.d() returns.
 */
suspend fun chatActionsMenuAwait(menuState: n) {
    menuState.d()
}
