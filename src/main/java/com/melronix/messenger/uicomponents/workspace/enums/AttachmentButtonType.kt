package com.melronix.messenger.uicomponents.workspace.enums

/**
 * The buttons of the message workspace. The order matters: the view attribute and the chat
 * screen's click handling pick a button by its ordinal.
 */
enum class AttachmentButtonType {
    ADD, CAMERA, GALLERY, FILE, VOICE, LOCATION, CALENDAR, POLL, DRACOON, ALERT, ANNOUNCEMENT, NOTE, TEXT, EMOJI,
    ALERT_MESSAGE, ANNOUNCEMENT_MESSAGE, NOTE_MESSAGE, ATTENTION_MESSAGE
}
