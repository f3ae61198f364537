package com.melronix.chat.presentation.chatselection.components

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat selection sheet's focus effect (SelectChatSuccessState, started once with the Unit key):
 * moves the focus to the search field. Kotlin, because FocusRequester.requestFocus() is hidden from
 * Java (only the mangled requestFocus-3ESFkO8 is visible).
 */
class `SelectChatBottomSheetKt$SuccessState$1$1`(
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}
