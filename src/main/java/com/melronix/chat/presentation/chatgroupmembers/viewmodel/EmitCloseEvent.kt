/*
 * Sends one close event through the view model's events stream.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import unnamed.CloseEvent

internal suspend fun ChatGroupMembersViewModel.emitCloseEvent() {
    mutableEvents.emit(CloseEvent)
}
