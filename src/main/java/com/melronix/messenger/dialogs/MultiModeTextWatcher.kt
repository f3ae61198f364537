package com.melronix.messenger.dialogs

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches a four-digit code field and reports each step: a digit entered at place one to four
 * (addFirstCharacter .. addFourthCharacter) or removed from it (removeFirstCharacter ..
 * removeFourthCharacter). Places beyond the fourth are not reported.
 */
abstract class MultiModeTextWatcher : TextWatcher {

    abstract fun addFirstCharacter()

    abstract fun addSecondCharacter()

    abstract fun addThirdCharacter()

    abstract fun addFourthCharacter()

    abstract fun removeFirstCharacter()

    abstract fun removeSecondCharacter()

    abstract fun removeThirdCharacter()

    abstract fun removeFourthCharacter()

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val newLength = s.length
        val oldLength = newLength - count + before
        for (place in oldLength + 1..minOf(newLength, 4)) {
            when (place) {
                1 -> addFirstCharacter()
                2 -> addSecondCharacter()
                3 -> addThirdCharacter()
                4 -> addFourthCharacter()
            }
        }
        for (place in minOf(oldLength, 4) downTo newLength + 1) {
            when (place) {
                1 -> removeFirstCharacter()
                2 -> removeSecondCharacter()
                3 -> removeThirdCharacter()
                4 -> removeFourthCharacter()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
