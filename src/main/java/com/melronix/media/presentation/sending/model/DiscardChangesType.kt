package com.melronix.media.presentation.sending.model

/**
 * What the discard-changes prompt of the sending editor is about: the four editing modes, then
 * leaving for the gallery and finishing. The order is the one the compiled callers switch on:
 * the first four wrap into a DiscardChanges intent (DiscardChangesModalHandler), GALLERY reports a
 * DiscardEvent and FINISH a ContinueEvent; SendingScreenViewModel raises the crop flag for CROP (3).
 */
enum class DiscardChangesType {
    DRAW,
    TEXT,
    BLUR,
    CROP,
    GALLERY,
    FINISH,
}
