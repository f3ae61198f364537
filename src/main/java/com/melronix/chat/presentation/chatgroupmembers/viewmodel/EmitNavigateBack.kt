/*
 * Emits a navigate-back side effect, apart from the events stream used for dialogs.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import unnamed.NavigateBack

internal suspend fun ChatGroupMembersViewModel.emitNavigateBack() {
    mutableSideEffects.emit(NavigateBack)
}
