package com.melronix.member.domain.model

/**
 * Kinds of members the member repository lists and searches.
 */
enum class MembersType {
    CONTACTS, CIRCLES, BOTS, LISTS, ROLES, RECENTS, CHAT_MEMBERS, CONTACT_MEMBERS;
}
