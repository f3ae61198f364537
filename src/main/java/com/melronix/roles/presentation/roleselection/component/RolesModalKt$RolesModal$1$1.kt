package com.melronix.roles.presentation.roleselection.component

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The roles modal's first launched effect (keyed on Unit): moves the focus to the search field once the modal opens.
 * Kotlin, because FocusRequester.requestFocus() is hidden from Java (only the mangled requestFocus-3ESFkO8 is visible).
 */
class `RolesModalKt$RolesModal$1$1`(
    private val focusHandle: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        focusHandle.requestFocus()
        return Unit
    }
}
