/*
 * Calls onSend with the text and jc9.a(selectionOffset) only if the text is non-empty and
 * charLimit.f() is above zero.
 */
package com.melronix.media.presentation.sending.component

import unnamed.abd
import unnamed.cic
import unnamed.jc9
import unnamed.ny8

internal suspend fun photoTextFieldSend(
    onSend: (String, jc9) -> Unit,
    selectionOffset: Long,
    textState: ny8<abd>,
    charLimit: cic,
) {
    if (textState.value.a.b.isNotEmpty() && charLimit.f() > 0) {
        onSend.invoke(textState.value.a.b, jc9.a(selectionOffset))
    }
}
