package com.melronix.chat.presentation.chatmembers.model;

/**
 * What a button of the chat members screen's modals asks for (ChatActionTask builds one per button and
 * hands it to ChatMembersViewModel.onIntent(ModalIntent)).
 */
public interface ModalIntent {
}
