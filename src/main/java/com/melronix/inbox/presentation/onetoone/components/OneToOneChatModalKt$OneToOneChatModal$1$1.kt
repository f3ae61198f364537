package com.melronix.inbox.presentation.onetoone.components

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The one-to-one chat modal's focus effect (started once with a constant key): moves the focus to the search field.
 * Kotlin, because FocusRequester.requestFocus() is hidden from Java (only the mangled requestFocus-3ESFkO8 is visible).
 */
class `OneToOneChatModalKt$OneToOneChatModal$1$1`(
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}
