/*
 * Emits Dismiss on the members event stream from the view model's scope.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ChatMembersViewModel.onCloseIntent() {
    viewModelScope.launch {
        membersEvents.emit(Dismiss)
    }
}
