/*
 * Holds two serializable screen keys: one with no data, and one that carries a group's id and
 * type.
 */
package com.melronix.chat.presentation.chatmembers.model

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import kotlinx.serialization.Serializable

object Screens {

    @Serializable
    data class ChatGroupMembersScreen(
        val groupId: String,
        val groupType: GroupType,
    )

    @Serializable
    data object ChatMembersScreen
}
