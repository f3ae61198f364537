/*
 * Forwards the group id and group type from an OpenGroupAction to emitGroupTypeChange.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import unnamed.OpenGroupAction

suspend fun onIntent17(
    viewModel: ChatMembersViewModel,
    intent: OpenGroupAction
) {
    viewModel.emitGroupTypeChange(
        intent.groupId,
        intent.groupType
    )
}
