/*
 * Rewraps the field text with wrapText when charLimit.f() is positive; if the result differs, it
 * sets hasChangedState, writes the new text back and places a collapsed cursor at the wrapped
 * length, capped by the old selection end.
 */
package com.melronix.media.presentation.sending.component

import unnamed.abd
import unnamed.cic
import unnamed.efg
import unnamed.mdd
import unnamed.ny8
import unnamed.qcd

internal suspend fun photoTextFieldTransform(
    inputFilter: qcd,
    textTransformer: mdd,
    charLimit: cic,
    textState: ny8<abd>,
    hasChangedState: ny8<Boolean>,
) {
    if (charLimit.f() > 0) {
        val wrappedText =
            wrapText(
                maxCharsPerLine = charLimit.f(),
                inputFilter = inputFilter,
                textTransformer = textTransformer,
                text = textState.value.a.b,
            )
        if (wrappedText != textState.value.a.b) {
            hasChangedState.value = true
            val current = textState.value
            // The cursor may not move past the end of the previous selection
            var cursor = wrappedText.length
            // The low 32 bits of the packed selection Long hold its end; e.g. wrapped length 12
            // and old end 9 give cursor 9.
            val selectionEnd = (textState.value.b and 0xffffffffL).toInt()
            if (cursor > selectionEnd) {
                cursor = selectionEnd
            }
            textState.value = current.b(wrappedText, efg.b(cursor, cursor))
        }
    }
}
