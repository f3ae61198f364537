package com.melronix.member.data.repository

/** A remote search hit offered in the member/mention lists (MemberRepositoryImp.searchRemoteMembers). */
data class MentionsListItem(
    val userId: String,
    val name: String,
)
