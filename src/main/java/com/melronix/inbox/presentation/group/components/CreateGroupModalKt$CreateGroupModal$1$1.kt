package com.melronix.inbox.presentation.group.components

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The create-group sheet's focus effect (keyed on Unit, so once per entry into composition):
 * moves the focus to the group name field (CreateGroupSheetEffect.kt). Kotlin, because
 * FocusRequester.requestFocus() is hidden from Java (only the mangled requestFocus-3ESFkO8 is visible).
 */
class `CreateGroupModalKt$CreateGroupModal$1$1`(
    private val focusHandle: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        focusHandle.requestFocus()
        return Unit
    }
}
