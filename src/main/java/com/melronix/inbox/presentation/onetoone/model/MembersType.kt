package com.melronix.inbox.presentation.onetoone.model

/**
 * Member kinds offered when starting a one-to-one chat.
 */
enum class MembersType {
    CONTACTS, BOTS;
}
