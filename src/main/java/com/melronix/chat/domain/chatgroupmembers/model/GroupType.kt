package com.melronix.chat.domain.chatgroupmembers.model

/**
 * The kind of group whose members the group members screen lists.
 */
enum class GroupType {
    CIRCLE,
    ROLE,
}
