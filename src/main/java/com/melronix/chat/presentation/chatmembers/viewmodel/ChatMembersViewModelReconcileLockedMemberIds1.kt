/*
 * Runs storeLockedMemberIds on the IO dispatcher, suspending the caller until it returns its
 * result.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatMembersViewModel.reconcileLockedMemberIds(memberIds: Set<String>) =
        withContext(Dispatchers.IO) { storeLockedMemberIds(memberIds) }
